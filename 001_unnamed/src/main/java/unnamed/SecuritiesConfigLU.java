package unnamed;

import com.beltavia.utc.domain.ModuleType;

/**
 * 2 per mille of the tax value, at most 4000.
 */
public class SecuritiesConfigLU extends SecuritiesConfig {

    @Override
    public ModuleType getModuleType() {
        return ModuleType.LU;
    }

    @Override
    public double getFlatCostRate() {
        return 0.002;
    }

    @Override
    public double getFlatCostMaximum() {
        return 4000.00;
    }
}
