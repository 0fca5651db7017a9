package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * A list of value rows; for a form table these are its row groups, for a table value its totals.
 */
public class ValueTable {
    private final List<ValueRow> rows;
    private int listingColumn = -1;
    private String listingText = "";
    private int editorColumn = -1;

    public ValueTable(ValueRow... rows) {
        this.rows = Arrays.asList(rows);
    }

    /**
     * As a table's summary: the column of the first row that shows the listing text (-1 for none)
     * and the text, and the column whose control opens the editor (-1 for the first).
     */
    public ValueTable(int listingColumn, String listingText, int editorColumn, ValueRow... totals) {
        this(totals);
        this.listingColumn = listingColumn;
        this.listingText = listingText;
        this.editorColumn = editorColumn;
    }

    public int getListingColumn() {
        return listingColumn;
    }

    public String getListingText() {
        return listingText;
    }

    public int getEditorColumn() {
        return editorColumn;
    }

    public int getRowCount() {
        return rows.size();
    }

    public ValueRow getRow(int index) {
        return rows.get(index);
    }

    public int getGroupCount() {
        return getRowCount();
    }

    public ValueRow getGroup(int index) {
        return getRow(index);
    }
}
