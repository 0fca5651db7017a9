package unnamed;

import java.util.Iterator;

/**
 * The values of a declaration's modules at one time, to be given back to a declaration.
 */
public class DataState {

    private final YearData values;

    public DataState(YearData values) {
        this.values = values;
    }

    /** Gives each module of the document the values of its code. */
    void applyTo(DocumentContext document) {
        for (Iterator<Module> modules = document.getModules(); modules.hasNext();) {
            Module module = modules.next();
            if (values.get(module.getCode()) != null) {
                YearData.readValues(module, values.get(module.getCode()));
            }
        }
        document.updateState();
    }
}
