/*
 * Parameters for module SZ, where the amount depends on one boolean flag.
 */
package unnamed;

import com.beltavia.utc.domain.ModuleType;

import java.util.logging.Logger;

public class SzConfig extends BaseConfig implements FlagRateConfig {
    private static final Logger LOG = Logger.getLogger(SzConfig.class.getName());

    @Override
    public ModuleType getModuleType() {return ModuleType.SZ;}

    @Override
    public double getAmountByFlag(boolean businessChild) {
        // A true flag gives 9000 and false gives 11000.
        return businessChild ? 9000.00 : 11000.00;
    }

    public double getSupplementAmount() {return 400.00;}
    public double getIncreasedAmount() {return 6000.00;}
}
