/*
 * Fixed parameters for module AG, with three age bands, a ratio of 0.75, and equal reduced and
 * minimum amounts of 2400.
 */
package unnamed;

import com.beltavia.utc.domain.ModuleType;

import java.util.logging.Logger;

public class AgConfig extends BaseConfig implements AgeBandConfig {
    private static final Logger LOG = Logger.getLogger(AgConfig.class.getName());

    @Override
    public ModuleType getModuleType() {
        return ModuleType.AG;
    }

    @Override
    public double getAmountByAge(int age) {
        // Age 14 or under gives 6400, 15 to 18 gives 8000, and older gives 9500; for example, age
        // 16 yields 8000.
        return age <= 14? 6400.00: (age <= 18? 8000.00: 9500.00);
    }

    @Override
    public int getTaxAgeLimit() {
        return 17;
    }

    @Override
    public double getIncreasedAmount() { return 6000.00;}

    @Override
    public double getRatio() {
        return 0.75;
    }

    public double getReducedAmount() { return 2400.00;}
    public double getMinimumAmount() {
        return 2400.00;
    }
}
