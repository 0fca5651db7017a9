/*
 * Ties the shared 2013 securities rules to module type CH.
 */
package unnamed;

import com.beltavia.utc.domain.ModuleType;

public class SecuritiesConfigCH extends SecuritiesConfig {

    @Override
    public ModuleType getModuleType() {
        return ModuleType.CH;
    }
}
