/*
 * Parameters for module ZH, overriding only the standard, supplement, low, reduced and minimum
 * amounts.
 */
package unnamed;

import com.beltavia.utc.domain.ModuleType;

import java.util.logging.Logger;

public class ZhConfig extends BaseConfig {
    private static final Logger LOG = Logger.getLogger(ZhConfig.class.getName());

    @Override
    public ModuleType getModuleType() {return ModuleType.ZH;}

    public double getStandardAmount() {return 9000.00;}
    public double getSupplementAmount() {return 1300.00;}
    /**
     * The low amount equals the supplement, at 1300.
     */
    public double getLowAmount() { return 1300.00;}
    public double getReducedAmount() {return 2700.00;}
    public double getMinimumAmount() {return 2700.00;}
}
