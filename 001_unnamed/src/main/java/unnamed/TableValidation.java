package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fails while a row of the table that holds a value lacks its first column's value or a value
 * its row requires. While it fails, its cell, line and column are those of the first faulty cell,
 * which it marks with its severity; once it passes it has none.
 */
public class TableValidation extends ValidationRule {

    private final CellTable table;
    private EditableCell2 cell;
    private int row = -1;
    private int column = -1;

    public TableValidation(CellTable table, String message) {
        super(message);
        this.table = table;
    }

    @Override
    protected Severity evaluate() {
        if (cell != null) {
            cell.setSeverity(Severity.OK);
        }
        cell = null;
        row = -1;
        column = -1;
        for (int row = 0; row < table.getRowCount(); row++) {
            if (table.isRowEmpty(row)) {
                continue;
            }
            for (int col = 0; col < table.getColumnSpecs().size(); col++) {
                EditableCell2 cell = table.getCell(row, col);
                if (cell.isRequired() || col == 0 && cell.isEmpty()) {
                    this.cell = cell;
                    this.row = row;
                    this.column = col;
                    cell.setSeverity(Severity.ERROR);
                    return Severity.ERROR;
                }
            }
        }
        return Severity.OK;
    }

    @Override
    public EditableCell2 getCell() {
        return cell;
    }

    @Override
    public int getLine() {
        return row + 1;
    }

    @Override
    public int getColumn() {
        return column;
    }

    @Override
    public List<EditableCell2> getReferences() {
        return cell == null ? new ArrayList<EditableCell2>() : new ArrayList<EditableCell2>(Collections.singletonList(cell));
    }
}
