/*
 * Ties the shared 2013 securities rules to module type AG.
 */
package unnamed;

import com.beltavia.utc.domain.ModuleType;

public class SecuritiesConfigAG extends SecuritiesConfig {

    @Override
    public ModuleType getModuleType() {
        return ModuleType.AG;
    }
}
