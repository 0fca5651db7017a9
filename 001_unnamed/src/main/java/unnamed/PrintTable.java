package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A table of a print layout: the columns printed on the originals, in order; an empty column
 * prints nothing. close adds the table to the layout's page.
 */
public class PrintTable {

    private final PrintLayout layout;
    private final String tableId;
    private final Set<String> columns = new LinkedHashSet<String>();

    public PrintTable(PrintLayout layout, FieldKey<?> table) {
        this.layout = layout;
        this.tableId = layout.idOf(table);
    }

    public void addColumn(FieldKey<?> column) {
        columns.add(tableId + "." + column.getName());
    }

    public void addColumn(EmptyColumn column) {
    }

    public void close() {
        layout.addTable(tableId, columns);
    }
}
