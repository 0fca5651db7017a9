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
}
