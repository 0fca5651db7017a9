package unnamed;

/**
 * The text (by its id) that labels the cells of one column of a table; it joins the table's
 * labels when made.
 */
public class FieldLabel {
    private final int column;
    private final String labelId;

    public FieldLabel(CellTable table, int column, String labelId) {
        this.column = column;
        this.labelId = labelId;
        table.addLabel(this);
    }
}
