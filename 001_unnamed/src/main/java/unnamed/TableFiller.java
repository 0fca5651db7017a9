package unnamed;

import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Copies the rows of an info table into a declaration's table whenever the info table changes:
 * the table gets a row for each info row, and fillRow writes its cells. Rows beyond the info
 * rows are left as they are.
 */
public abstract class TableFiller implements ChangeListener {

    private final InfoTable source;
    private final CellTable target;

    public TableFiller(InfoTable source, CellTable target) {
        this.source = source;
        this.target = target;
        source.addChangeListener(this);
        stateChanged(null);
    }

    protected abstract void fillRow(CellTable table, int row, InfoRow info);

    /** Writes the value into the cell; a fact not known (null) leaves the cell as it is. */
    protected void setCell(EditableCell2 cell, Object value) {
        if (value != null) {
            cell.setValue(value);
        }
    }

    public void stateChanged(ChangeEvent e) {
        List<InfoRow> rows = source.getRows();
        while (target.getRowCount() < rows.size() && target.addRow()) {
        }
        for (int row = 0; row < rows.size() && row < target.getRowCount(); row++) {
            fillRow(target, row, rows.get(row));
        }
    }
}
