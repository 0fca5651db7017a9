package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

/**
 * Gives each row of a table the check its factory makes and keeps the module's checks in step
 * with the rows: when rows are added, removed or moved, the checks are made anew.
 */
public class RowValidator implements PropertyChangeListener {

    private final Module module;
    private final CellTable table;
    private final List<ValidationEntry> rules = new ArrayList<ValidationEntry>();
    private RowRuleFactory factory;

    public RowValidator(Module module, CellTable table) {
        this.module = module;
        this.table = table;
        table.addStructureListener(this);
    }

    public void setRuleFactory(RowRuleFactory factory) {
        this.factory = factory;
        propertyChange(null);
    }

    public void propertyChange(PropertyChangeEvent evt) {
        for (ValidationEntry rule : rules) {
            module.removeValidation(rule);
        }
        rules.clear();
        for (int row = 0; factory != null && row < table.getRowCount(); row++) {
            ValidationEntry rule = factory.createPage(row);
            rules.add(rule);
            module.addValidation(rule);
        }
    }
}
