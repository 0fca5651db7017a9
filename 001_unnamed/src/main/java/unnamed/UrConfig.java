package unnamed;

import com.beltavia.utc.domain.ModuleType;

import java.util.logging.Logger;

/**
 * Parameters for module UR, with five fixed rates: ratio, supplement, extra amount, upper amount
 * and upper limit. Standard, reduced and minimum amounts override the base values.
 */
public class UrConfig extends BaseConfig implements FiveRateConfig {
    private static final Logger LOG = Logger.getLogger(UrConfig.class.getName());

    @Override
    public ModuleType getModuleType() {return ModuleType.UR;}

    public double getStandardAmount() {return 8000.00;}
    public double getReducedAmount() {return 3000.00;}
    /**
     * Minimum and reduced amounts are equal, at 3000.
     */
    public double getMinimumAmount() { return 3000.00;}

    @Override
    public double getRatio() {
        return 12900.00;
    }

    @Override
    public double getSupplement() {
        return 4300.00;
    }

    @Override
    public double getExtraAmount() {
        return 50000.00;
    }

    @Override
    public double getUpperAmount() {
        return 27900.00;
    }

    @Override
    public double getUpperLimit() {
        // This upper limit of 30200 is above the upper amount of 27900.
        return 30200.00;
    }
}
