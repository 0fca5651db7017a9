/*
 * Ties the shared 2013 securities rules to module type LU.
 */
package unnamed;

import com.beltavia.utc.domain.ModuleType;

public class SecuritiesConfigLU extends SecuritiesConfig {

    @Override
    public ModuleType getModuleType() {
        return ModuleType.LU;
    }
}
