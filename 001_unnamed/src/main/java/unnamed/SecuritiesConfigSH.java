/*
 * Ties the shared 2013 securities rules to module type SH.
 */
package unnamed;

import com.beltavia.utc.domain.ModuleType;

public class SecuritiesConfigSH extends SecuritiesConfig {

    @Override
    public ModuleType getModuleType() {
        return ModuleType.SH;
    }
}
