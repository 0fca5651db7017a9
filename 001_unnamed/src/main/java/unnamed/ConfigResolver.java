package unnamed;

import com.beltavia.tax.components.interfaces.Module;
import com.beltavia.utc.domain.ModuleType;

/**
 * Maps a form to the module of its deduction constants.
 */
public class ConfigResolver {

    /**
     * The canton of the form, or null (the confederation) for CH.
     */
    public static Module resolve(FormContext context) {
        ModuleType type = ModuleType.fromValue(context.getTypeName());
        return type == ModuleType.CH ? null : Module.valueOf(type.name());
    }

    /**
     * The code of the canton at the position (AG 0, ...) in the list of cantons: the id of its
     * module in the tax year's data (AG 1, ...).
     */
    public static int resolveKanton(int kantonIndex) {
        return kantonIndex + 1;
    }
}
