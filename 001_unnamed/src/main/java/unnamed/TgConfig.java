package unnamed;

import com.beltavia.utc.domain.ModuleType;

import java.util.logging.Logger;

/**
 * Parameters for module TG, with three age bands plus fixed minimum, supplement, increased and
 * maximum amounts.
 */
public class TgConfig extends BaseConfig implements SimpleAgeBandConfig {
    private static final Logger LOG = Logger.getLogger(TgConfig.class.getName());

    @Override
    public ModuleType getModuleType() {return ModuleType.TG;}

    @Override
    public double getAmountByAge(int age) {
        // Age 15 or under gives 7000, 16 to 19 gives 8000, and older gives 10000; for example, age
        // 18 yields 8000.
        return age <= 15? 7000.00: (age <= 19? 8000.00: 10000.0);
    }

    @Override
    public double getMinimumAmount() { return 2600.00;}
    public double getSupplementAmount() {return 800.00;}
    public  double getLowAmount() {return 800.00;}
    public double getIncreasedAmount() {return 4000.00;}
    public double getMaxAmount() { return 12000.00;}
}
