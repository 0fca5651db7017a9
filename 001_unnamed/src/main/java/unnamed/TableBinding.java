package unnamed;

/**
 * Binds a table control of a page to the table of its name in the document.
 */
public final class TableBinding {

    private TableBinding() {
    }

    /**
     * Other controls are left alone; a table already bound stays bound unless rebind is asked.
     */
    public static void bind(DocumentContext document, CellControl control, int index, boolean rebind) {
        if (control instanceof QFTable) {
            QFTable table = (QFTable) control;
            if (table.getValue() != null && !rebind) {
                return;
            }
            ChangeBinding value = document.findBinding(control.getCtrlName(), index);
            if (value instanceof CellTable) {
                table.detachValue(false);
                table.attachValue((CellTable) value);
            }
        }
    }
}
