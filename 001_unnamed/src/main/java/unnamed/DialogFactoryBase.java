package unnamed;

import com.beltavia.app.tool.InstanceContext;
import com.beltavia.app.tool.MainModule;

/**
 * Makes the parts of the program that work on the securities of a document: the view of the
 * Kursliste, the page of the management costs, the action that opens the dialog of a row, and
 * the dialog itself.
 */
public abstract class DialogFactoryBase {

    public abstract ModuleViewFactory createViewFactory(InstanceContext context);

    public abstract TaxModulePage createModulePage(MainModule module);

    public abstract ActionBase createAction(InstanceContext context);

    /** Opens the dialog of the row of the securities table. */
    public abstract void open(InstanceContext context, CellTable table, int row);
}
