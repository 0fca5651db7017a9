package unnamed;

/**
 * Locates a check's faulty value in a row of its table.
 */
public class TableRowLocator implements RowLocator {

    private final int row;

    public TableRowLocator(int row) {
        this.row = row;
    }

    public int getRow() {
        return row;
    }
}
