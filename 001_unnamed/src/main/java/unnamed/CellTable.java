package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A table value: rows of cells, one per column, each cell of the column's type (2 number, 4 check,
 * 5 date, 3 text and 8 choice). A changed cell is reported to the row listeners as "row_updated",
 * except to a listener that holds the table's lock, so a listener can change cells of the row it
 * is handling without hearing of it again.
 */
public class CellTable extends EditableCell2 {
    private final String tableName;
    private ColumnSpec[] columns = new ColumnSpec[0];
    private double[] layout = new double[0];
    private boolean[] hidden = new boolean[0];
    private int focusColumn = 0;
    private final List<TableRow> rows = new ArrayList<TableRow>();
    private int rowNumber = 0;
    private int rowIndex = -1;
    private final List<RowUpdateListener> rowListeners = new ArrayList<RowUpdateListener>();
    private final List<RowUpdateListener> lockHolders = new ArrayList<RowUpdateListener>();
    private final List<FieldLabel> labels = new ArrayList<FieldLabel>();

    public CellTable(String tableName) {
        super(tableName);
        this.tableName = tableName;
    }

    public String getTableName() {
        return tableName;
    }

    /**
     * With clearRows the rows of the former columns go.
     */
    public void setColumns(ColumnSpec[] columns, boolean clearRows) {
        this.columns = columns;
        this.hidden = new boolean[columns.length];
        if (clearRows) {
            rows.clear();
        }
    }

    public List<ColumnSpec> getColumnSpecs() {
        return Arrays.asList(columns);
    }

    /**
     * The left edge of each column, as ColumnLayout gives them.
     */
    public void setLayout(double[] layout) {
        this.layout = layout;
    }

    /**
     * The column the cursor goes to first in a new row.
     */
    public void setFocusColumn(int column) {
        this.focusColumn = column;
    }

    public void setHidden(int column, boolean hidden) {
        this.hidden[column] = hidden;
    }

    public void addLabel(FieldLabel label) {
        labels.add(label);
    }

    /**
     * -1 when no column has that id.
     */
    public int getColumnIndex(String id) {
        for (int i = 0; i < columns.length; i++) {
            if (columns[i].getKey() != null && columns[i].getKey().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    public int getRowCount() {
        return rows.size();
    }

    public EditableCell2 getCell(int row, int column) {
        return rows.get(row).getCell(column);
    }

    public String getName() {
        return tableName;
    }

    /**
     * The row the cursor is on; -1 when none is.
     */
    public int getRowIndex() {
        return rowIndex;
    }

    public void setRowIndex(int rowIndex) {
        this.rowIndex = rowIndex;
    }

    /**
     * The rows of a table value are never hidden, only its columns.
     */
    public boolean isRowHidden(int row) {
        return false;
    }

    /**
     * The row at the index; null past the last row.
     */
    public TableRow getRow(int index) {
        return index >= 0 && index < rows.size() ? rows.get(index) : null;
    }

    /**
     * Appends a row and tells the row listeners ("row_added").
     */
    public TableRow createRow() {
        TableRow row = newRow();
        rows.add(row);
        fire(new PropertyChangeEvent(this, RowUpdateListener.ROW_ADDED, null, rows.size() - 1));
        return row;
    }

    /**
     * Removes the row and tells the row listeners its index and name ("row_removed").
     */
    public void removeRow(int index) {
        TableRow row = rows.remove(index);
        fire(new PropertyChangeEvent(this, RowUpdateListener.ROW_REMOVED, row.getName(), index));
    }

    /**
     * Makes the cells of every row anew for the columns, at least one row, and tells the row
     * listeners ("rows_refreshed").
     */
    public void buildRows() {
        int count = Math.max(1, rows.size());
        rows.clear();
        for (int i = 0; i < count; i++) {
            rows.add(newRow());
        }
        fire(new PropertyChangeEvent(this, RowUpdateListener.ROWS_REFRESHED, null, null));
    }

    public void addRowListener(RowUpdateListener listener) {
        rowListeners.add(listener);
    }

    /**
     * Until unlock, the listener hears no changes of cells.
     */
    public void lock(RowUpdateListener listener) {
        lockHolders.add(listener);
    }

    public void unlock(RowUpdateListener listener) {
        lockHolders.remove(listener);
    }

    private TableRow newRow() {
        final EditableCell2[] cells = new EditableCell2[columns.length];
        final TableRow tableRow = new TableRow(tableName + "#" + (++rowNumber), cells);
        PropertyChangeListener cellListener = new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                int row = rows.indexOf(tableRow);
                int column = tableRow.indexOf(evt.getSource());
                if (row != -1 && column != -1) {
                    fire(new PropertyChangeEvent(CellTable.this, RowUpdateListener.ROW_UPDATED, row, column));
                }
            }
        };
        for (int i = 0; i < columns.length; i++) {
            cells[i] = createCell(columns[i]);
            cells[i].addValueListener(cellListener);
        }
        return tableRow;
    }

    private static EditableCell2 createCell(ColumnSpec column) {
        switch (column.getType()) {
            case 2:
                return new DoubleCell(column.getKey());
            case 4:
                return new BooleanCell(column.getKey());
            case 5:
                return new DateField();
            default:
                return new BindableModel(column.getKey());
        }
    }

    /**
     * Every listener not holding the lock hears the event, even when old and new value are equal.
     */
    private void fire(PropertyChangeEvent evt) {
        for (RowUpdateListener listener : new ArrayList<RowUpdateListener>(rowListeners)) {
            if (!lockHolders.contains(listener)) {
                listener.propertyChange(evt);
            }
        }
    }
}
