/*
 * Parameters for module BL, which zeroes the standard and low amounts and inherits the remaining
 * base values.
 */
package unnamed;

import com.beltavia.utc.domain.ModuleType;

import java.util.logging.Logger;

public class BlConfig extends BaseConfig {
    private static final Logger LOG = Logger.getLogger(BlConfig.class.getName());

    @Override
    public ModuleType getModuleType() {return ModuleType.BL;}

    /**
     * Zero here replaces the base standard amount of 6500.
     */
    public double getStandardAmount() {return 0.00;}
    public double getIncreasedAmount() {return 5500.00;}
    public double getSupplementAmount() {return 450.00;}
    public double getReducedAmount() {return 2000.00;}
    public double getLowAmount() { return 0.00;}
    public double getMinimumAmount() { return 2000.00;}
}
