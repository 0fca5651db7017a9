/*
 * Ties the shared 2013 securities rules to module type UR.
 */
package unnamed;

import com.beltavia.utc.domain.ModuleType;

public class SecuritiesConfigUR extends SecuritiesConfig {

    @Override
    public ModuleType getModuleType() {
        return ModuleType.UR;
    }
}
