/*
 * Parameters for module LU: two age bands split at the school age limit, plus a ratio, a
 * supplement and an extra amount.
 */
package unnamed;

import com.beltavia.utc.domain.ModuleType;

import java.util.logging.Logger;

public class LuConfig extends BaseConfig implements ExtendedAgeBandConfig {
    private static final Logger LOG = Logger.getLogger(LuConfig.class.getName());

    @Override
    public ModuleType getModuleType() {return ModuleType.LU;}

    @Override
    public double getAmountByAge(int age) {
        // Uses the inherited school age limit of 6, so age 5 yields 6700 and age 6 yields 7200.
        return age < getSchoolAgeLimit() ? 6700.00 : 7200.00;
    }

    @Override
    public double getIncreasedAmount() {return 4700.00;}
    @Override
    public double getReducedAmount() {return 2600.00;}
    public double getMinimumAmount() { return 2600.00;}

    @Override
    public double getRatio() {
        return 12500.00;
    }

    @Override
    public double getSupplement() {
        return 2000.00;
    }

    @Override
    public double getExtraAmount() {
        return 10000.00;
    }
}
