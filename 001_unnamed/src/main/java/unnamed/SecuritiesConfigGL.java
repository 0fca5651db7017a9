package unnamed;

import com.beltavia.utc.domain.ModuleType;

/**
 * Only the effective administration costs are deducted.
 */
public class SecuritiesConfigGL extends SecuritiesConfig {

    @Override
    public ModuleType getModuleType() {
        return ModuleType.GL;
    }

    @Override
    public double getFlatCostRate() {
        return 0.0;
    }
}
