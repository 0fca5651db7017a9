/*
 * Ties the shared 2013 securities rules to module type TG.
 */
package unnamed;

import com.beltavia.utc.domain.ModuleType;

public class SecuritiesConfigTG extends SecuritiesConfig {

    @Override
    public ModuleType getModuleType() {
        return ModuleType.TG;
    }
}
