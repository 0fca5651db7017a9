package unnamed;

/**
 * Fails while a row of the table that holds a value lacks its first column's value or a value
 * its row requires.
 */
public class TableValidation extends ValidationRule {

    private final CellTable table;

    public TableValidation(CellTable table, String message) {
        super(message);
        this.table = table;
    }

    @Override
    protected Severity evaluate() {
        for (int row = 0; row < table.getRowCount(); row++) {
            if (table.isRowEmpty(row)) {
                continue;
            }
            for (int col = 0; col < table.getColumnSpecs().size(); col++) {
                EditableCell2 cell = table.getCell(row, col);
                if (cell.isRequired() || col == 0 && cell.isEmpty()) {
                    return Severity.ERROR;
                }
            }
        }
        return Severity.OK;
    }
}
