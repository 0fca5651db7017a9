/*
 * Ties the shared 2013 securities rules to module type ZH.
 */
package unnamed;

import com.beltavia.utc.domain.ModuleType;

public class SecuritiesConfigZH extends SecuritiesConfig {

    @Override
    public ModuleType getModuleType() {
        return ModuleType.ZH;
    }
}
