package unnamed;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;

/**
 * The rows of a table value as a vector-form table works on them: the data rows of the attached
 * value, and the number of row panels shown (the visible row count). Every change of the rows is
 * reported as a change of the whole table. Rows go to the clipboard as lines of tab-separated
 * cell texts.
 */
public class DataTableModel extends AbstractTableModel {

    private static final Logger logger = Logger.getLogger(DataTableModel.class.getName());

    private final int columnCount;
    private final boolean editable;
    private int visibleRowCount;
    private CellTable table;

    public DataTableModel(int rows, int columns, boolean editable) {
        this.visibleRowCount = rows;
        this.columnCount = columns;
        this.editable = editable;
    }

    public void attach(CellTable table) {
        this.table = table;
        fireTableDataChanged();
    }

    public void detach() {
        table = null;
    }

    public boolean isAttached() {
        return table != null;
    }

    public int getRowCount() {
        return table == null ? 0 : table.getRowCount();
    }

    public int getColumnCount() {
        return columnCount;
    }

    public Object getValueAt(int row, int column) {
        return table.getCell(row, column).getValue();
    }

    public int getVisibleRowCount() {
        return visibleRowCount;
    }

    public void setVisibleRowCount(int count) {
        visibleRowCount = count;
    }

    public void setCurrentRow(int row) {
        table.setCurrentRow(row);
    }

    public boolean isLocked() {
        return !editable || table == null || table.isLocked();
    }

    /** Whether rows were changed since the value was attached. */
    public boolean isDirty() {
        return table != null && table.isChanged();
    }

    /** Whether every cell holds a value that fits it. */
    public boolean isDataValid() {
        for (int row = 0; row < getRowCount(); row++) {
            for (int col = 0; col < table.getColumnSpecs().size(); col++) {
                if (table.getCell(row, col).isInvalid()) {
                    return false;
                }
            }
        }
        return true;
    }

    public void addRow() {
        table.addRow();
        fireTableDataChanged();
    }

    public void insertRow(int row) {
        table.insertRow(Math.max(0, row));
        fireTableDataChanged();
    }

    /** Inserts one empty row before each selected row. */
    public void insertRows(ListSelectionModel selection) {
        for (int row = getRowCount() - 1; row >= 0; row--) {
            if (selection.isSelectedIndex(row)) {
                table.insertRow(row);
            }
        }
        fireTableDataChanged();
    }

    public void deleteRow(int row) {
        if (row >= 0 && row < getRowCount()) {
            table.removeRow(row);
        }
        fireTableDataChanged();
    }

    /** Removes the selected rows, the last first, so the indexes of the others stay right. */
    public void deleteRows(ListSelectionModel selection) {
        for (int row = getRowCount() - 1; row >= 0; row--) {
            if (selection.isSelectedIndex(row)) {
                table.removeRow(row);
            }
        }
        fireTableDataChanged();
    }

    public void clearRow(int row) {
        if (row >= 0 && row < getRowCount()) {
            table.clearRow(row);
        }
        fireTableDataChanged();
    }

    public Transferable copyRows(ListSelectionModel selection) {
        StringBuilder text = new StringBuilder();
        for (int row = 0; row < getRowCount(); row++) {
            if (selection.isSelectedIndex(row)) {
                for (int col = 0; col < table.getColumnSpecs().size(); col++) {
                    text.append(col > 0 ? "\t" : "").append(table.getCell(row, col).getText());
                }
                text.append('\n');
            }
        }
        return new StringSelection(text.toString());
    }

    public Transferable cutRows(ListSelectionModel selection) {
        Transferable contents = copyRows(selection);
        deleteRows(selection);
        return contents;
    }

    public boolean canImport(Transferable contents) {
        return contents != null && contents.isDataFlavorSupported(DataFlavor.stringFlavor);
    }

    /**
     * The lines overwrite the rows from the first selected one on; rows are added past the last as
     * far as the table allows.
     */
    public void pasteRows(Transferable contents, ListSelectionModel selection) {
        int start = Math.max(0, selection.getMinSelectionIndex());
        try {
            String[] lines = ((String) contents.getTransferData(DataFlavor.stringFlavor)).split("\r?\n");
            for (int i = 0; i < lines.length; i++) {
                if (start + i >= getRowCount() && !table.addRow()) {
                    break;
                }
                String[] fields = lines[i].split("\t", -1);
                for (int col = 0; col < fields.length && col < table.getColumnSpecs().size(); col++) {
                    table.getCell(start + i, col).setValue(fields[col]);
                }
            }
        } catch (Exception ex) {
            logger.log(Level.WARNING, "clipboard contents not pasted into " + table.getTableName(), ex);
        }
        fireTableDataChanged();
    }

    /** Moves each selected row one up, the topmost first; the first row stays. */
    public void moveUp(List<Integer> rows) {
        for (int row : rows) {
            if (row > 0) {
                table.moveRow(row, row - 1);
            }
        }
        fireTableDataChanged();
    }

    /** Moves each selected row one down, the lowest first; the last row stays. */
    public void moveDown(List<Integer> rows) {
        for (int i = rows.size() - 1; i >= 0; i--) {
            int row = rows.get(i);
            if (row < getRowCount() - 1) {
                table.moveRow(row, row + 1);
            }
        }
        fireTableDataChanged();
    }

    public void dispose() {
        table = null;
    }
}
