/*
 * Parameters for module SH, with its own standard, increased and reduced amounts. The minimum
 * matches the reduced amount and the low amount matches the supplement.
 */
package unnamed;

import com.beltavia.utc.domain.ModuleType;

import java.util.logging.Logger;

public class ShConfig extends BaseConfig {
    private static final Logger LOG = Logger.getLogger(ShConfig.class.getName());

    @Override
    public ModuleType getModuleType() {return ModuleType.SH;}

    public double getStandardAmount() {return 8400.00;}
    public double getIncreasedAmount() {return 9400.00;}
    public double getReducedAmount() {return 1300.00;}
    /**
     * The minimum mirrors the reduced amount of 1300.
     */
    public double getMinimumAmount() { return 1300.00;}
    public double getSupplementAmount() {return 300.00;}
    public double getLowAmount() { return 300.00;}
}
