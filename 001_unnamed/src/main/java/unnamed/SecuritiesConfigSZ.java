/*
 * Ties the shared 2013 securities rules to module type SZ.
 */
package unnamed;

import com.beltavia.utc.domain.ModuleType;

public class SecuritiesConfigSZ extends SecuritiesConfig {

    @Override
    public ModuleType getModuleType() {
        return ModuleType.SZ;
    }
}
