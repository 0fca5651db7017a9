/*
 * Parameters for module BE, with a single ratio of 18000 and its own standard, increased, reduced
 * and minimum amounts.
 */
package unnamed;

import com.beltavia.utc.domain.ModuleType;

import java.util.logging.Logger;

public class BeConfig extends BaseConfig implements SingleRateConfig {
    private static final Logger LOG = Logger.getLogger(BeConfig.class.getName());

    @Override
    public ModuleType getModuleType() {return ModuleType.BE;}

    @Override
    public double getHighIncomeLimit() {
        // Overrides the base high-income limit of 15000.00.
        return 24000.01;
    }

    public double getStandardAmount() {return 8000.00;}
    public double getIncreasedAmount() {return 3100.00;}
    public double getReducedAmount() {return 4600.00;}
    public double getMinimumAmount() { return 4600.00;}

    @Override
    public double getRatio() {
        return 18000.00;
    }
}
