package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A table of a printed page: the chosen columns of the module's table, a line per row with the
 * values separated by " | "; an empty column prints blank.
 */
public class PrintTable {

    private final PrintLayout layout;
    private final CellTable table;
    private final List<FieldKey<?>> columns = new ArrayList<FieldKey<?>>();

    public PrintTable(PrintLayout layout, FieldKey<CellTable> table) {
        this.layout = layout;
        this.table = layout.getModule().field(table);
    }

    public void addColumn(FieldKey<?> column) {
        columns.add(column);
    }

    public void addColumn(EmptyColumn column) {
        columns.add(null);
    }

    /** Prints the table's rows. */
    public void close() {
        for (int row = 0; row < table.getRowCount(); row++) {
            StringBuilder line = new StringBuilder();
            for (FieldKey<?> column : columns) {
                line.append(line.length() == 0 ? "" : " | ").append(column == null ? "" : table.getCell(row, column).getText());
            }
            layout.addLine(line.toString());
        }
    }
}
