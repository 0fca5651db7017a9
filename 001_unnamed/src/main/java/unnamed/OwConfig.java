/*
 * Parameters for module OW, with one ratio of 5100 and its own standard, increased, reduced and
 * minimum amounts.
 */
package unnamed;

import com.beltavia.utc.domain.ModuleType;

import java.util.logging.Logger;

public class OwConfig extends BaseConfig implements RatioOnlyConfig {
    private static final Logger LOG = Logger.getLogger(OwConfig.class.getName());

    @Override
    public ModuleType getModuleType() {return ModuleType.OW;}

    public double getStandardAmount() {return 6200.00;}
    public double getIncreasedAmount() {return 10000.00;}
    /**
     * Reduced and minimum amounts are equal here, at 2400.
     */
    public double getReducedAmount() {return 2400.00;}
    public double getMinimumAmount() { return 2400.00;}

    @Override
    public double getRatio() {
        return 5100.00;
    }
}
