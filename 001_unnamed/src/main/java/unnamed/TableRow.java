package unnamed;

import java.util.Arrays;

/**
 * One row of a table value: its cells, one per column, and a name that stays with the row while
 * rows are added, removed or moved around it.
 */
public class TableRow {

    private final String name;
    private final EditableCell2[] cells;

    TableRow(String name, EditableCell2[] cells) {
        this.name = name;
        this.cells = cells;
    }

    public String getName() {
        return name;
    }

    public EditableCell2 getCell(int column) {
        return cells[column];
    }

    int indexOf(Object cell) {
        return Arrays.asList(cells).indexOf(cell);
    }

    /** True when no cell of the row holds a value. */
    public boolean isEmpty() {
        for (EditableCell2 cell : cells) {
            if (!cell.isEmpty()) {
                return false;
            }
        }
        return true;
    }
}
