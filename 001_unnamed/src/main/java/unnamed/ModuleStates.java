package unnamed;

import com.beltavia.dm.core.PropertyFactory;
import com.beltavia.dm.model.IProperty;
import com.beltavia.dm.model.IPropertyBag;

import java.util.Iterator;

/**
 * Which modules of a document are active, as the document manager's properties keep it: one
 * property "module.<code>" per module, "true" or "false".
 */
public class ModuleStates {

    private final DocumentContext document;

    ModuleStates(DocumentContext document) {
        this.document = document;
    }

    /** With all, inactive modules are written too. */
    public void writeBag(IPropertyBag bag, boolean all) {
        for (Iterator<Module> it = document.getModules(); it.hasNext();) {
            Module module = it.next();
            if (all || module.isActive()) {
                bag.putProperty(PropertyFactory.newProperty(name(module), Boolean.toString(module.isActive())));
            }
        }
    }

    /** A module the bag does not name keeps its state. */
    public void readBag(IPropertyBag bag) {
        for (Iterator<Module> it = document.getModules(); it.hasNext();) {
            Module module = it.next();
            IProperty property = bag.getProperty(name(module));
            if (property != null) {
                module.setActive(Boolean.parseBoolean(property.getStringValue()));
            }
        }
    }

    private static String name(Module module) {
        return "module." + module.getCode();
    }
}
