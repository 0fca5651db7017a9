/*
 * Ties the shared 2013 securities rules to module type GL.
 */
package unnamed;

import com.beltavia.utc.domain.ModuleType;

public class SecuritiesConfigGL extends SecuritiesConfig {

    @Override
    public ModuleType getModuleType() {
        return ModuleType.GL;
    }
}
