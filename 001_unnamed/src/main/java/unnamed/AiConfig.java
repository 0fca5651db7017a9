/*
 * Fixed parameters for module AI: two age bands, a tax age limit of 14, a supplement of 20000, and
 * zero reduced and minimum amounts.
 */
package unnamed;

import com.beltavia.utc.domain.ModuleType;

import java.util.logging.Logger;

public class AiConfig extends BaseConfig implements AgeBandSupplementConfig {
    private static final Logger LOG = Logger.getLogger(AiConfig.class.getName());

    @Override
    public ModuleType getModuleType() {
        return ModuleType.AI;
    }

    @Override
    public double getAmountByAge(int age) {
        // A negative age gives 0, ages 0 and 1 give 6000, and age 2 or more gives 8000; for
        // example, age 1 yields 6000.
        return age < 0? 0.00: (age < 2? 6000.00: 8000.00);
    }

    @Override
    public double getRatio() {
        return 8000.00;
    }

    @Override
    public int getTaxAgeLimit() {
        return 14;
    }

    @Override
    public double getIncreasedAmount() {return 6000.00; }

    public double getReducedAmount() {return 0.00;}
    public double getMinimumAmount() { return 0.00;}
    public double getSupplementAmount() {return 600.00;}

    @Override
    public double getSupplement() {
        return 20000.00;
    }
}
