package unnamed;

import com.beltavia.tax.components.interfaces.Module;
import com.beltavia.tax.data2013.ModuleConstantsNp;

/**
 * The 2013 deduction constants of a canton (null: the confederation) for the formula functions.
 */
public class ConfigHolder extends ModuleConstantsNp {

    private ConfigHolder(Module module) {
        super(module);
    }

    public static ConfigHolder of(Module module) {
        return new ConfigHolder(module);
    }
}
