/*
 * Parameters for module BS, which zeroes the supplement and low amounts and sets reduced and
 * minimum to 5500.
 */
package unnamed;

import com.beltavia.utc.domain.ModuleType;

import java.util.logging.Logger;

public class BsConfig extends BaseConfig {
    private static final Logger LOG = Logger.getLogger(BsConfig.class.getName());

    @Override
    public ModuleType getModuleType() {return ModuleType.BS;}

    public double getStandardAmount() {return 7800.00;}
    public double getIncreasedAmount() {return 10000.00;}
    /**
     * Zero here replaces the base supplement of 700.
     */
    public double getSupplementAmount() {return 0.00;}
    public double getReducedAmount() {return 5500.00;}
    public double getLowAmount() { return 0.00;}
    public double getMinimumAmount() { return 5500.00;}
}
