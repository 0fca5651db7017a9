/*
 * Parameters for module NW, with amounts that depend on age and an extra amount that depends on
 * income.
 */
package unnamed;

import com.beltavia.utc.domain.ModuleType;

import java.util.logging.Logger;

public class NwConfig extends BaseConfig implements IncomeBandConfig {
    private static final Logger LOG = Logger.getLogger(NwConfig.class.getName());

    @Override
    public ModuleType getModuleType() {return ModuleType.NW;}

    public double getStandardAmount() {return 5400.00;}
    public double getIncreasedAmount() {return 7900.00;}
    public double getReducedAmount() {return 0.00;}
    public double getMinimumAmount() { return 0.00;}

    @Override
    public double getAmountByAge(int age) {
        // Age 1 gives 5400, any higher age gives 7600, and 0 or less gives 0.
        return age==1?5400.00: (age>1? 7600.00: 0.00);
    }

    @Override
    public double getRatio() {
        return 1600.00;
    }

    @Override
    public double getAmountByIncome(int income) {
        // An income of 14 or less gives 3000 and 15 or more gives 0; for example, 10 yields 3000.
        return income< 15? 3000.00: 0.00;
    }
}
