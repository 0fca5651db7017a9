package unnamed;

import com.beltavia.utc.domain.ModuleType;

/**
 * Base of the SP_ formula functions. Like the KI_ functions they read the module's tax
 * calculator and follow the changes of the child relations, whose adult children count among the
 * supported persons; a function for one person finds it under its label.
 */
public abstract class AbstractSupportedPersonModule extends AbstractChildParentsTaxModule {

    public AbstractSupportedPersonModule(ModuleType moduleType) {
        super(moduleType);
    }

    public AbstractSupportedPersonModule(ModuleType moduleType, CalcParameter[] params) {
        super(moduleType, params);
    }

    /**
     * Id of the supported person in the declaration's bean registry: the label of the entry.
     */
    protected String getPersonId() {
        return getLabel();
    }
}
