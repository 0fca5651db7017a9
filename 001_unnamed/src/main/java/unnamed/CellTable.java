package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A table value: rows of cells, one per column, each cell of the column's type (2 number, 4 check, 6 whole number,
 * 5 date, 3 text and 8 choice). A changed cell is reported to the row listeners as "row_updated",
 * except to a listener that holds the table's lock, so a listener can change cells of the row it
 * is handling without hearing of it again. Rows added, inserted, removed and moved are reported
 * to the row listeners by their own events (a row added or inserted also as "rows_refreshed"), and to the value listeners of the table as a change of
 * the table; attach listeners hear when the rows are made anew. Table listeners hear the changed
 * cells, structure listeners the changed rows.
 */
public class CellTable extends EditableCell2 {
    private final String tableName;
    private ColumnSpec[] columns = new ColumnSpec[0];
    private double[] layout = new double[0];
    private boolean[] hidden = new boolean[0];
    private final java.util.BitSet columnReadOnly = new java.util.BitSet();
    private ReportContext reportContext;
    private int focusColumn = 0;
    private final List<TableRow> rows = new ArrayList<TableRow>();
    private final List<RowUpdateListener> rowListeners = new ArrayList<RowUpdateListener>();
    private final List<RowUpdateListener> lockHolders = new ArrayList<RowUpdateListener>();
    private final List<FieldLabel> labels = new ArrayList<FieldLabel>();
    private final List<PropertyChangeListener> attachListeners = new ArrayList<PropertyChangeListener>();
    private final List<PropertyChangeListener> tableListeners = new ArrayList<PropertyChangeListener>();
    private final List<PropertyChangeListener> structureListeners = new ArrayList<PropertyChangeListener>();
    private boolean columnHiding = false;
    private Object[] defaults = new Object[0];
    private int rowNumber = 0;
    private int maxRows = Integer.MAX_VALUE;
    private int currentRow = -1;
    private int fillCount = -1;
    private boolean fillRows = false;
    private boolean editable = true;
    private boolean changed = false;
    private boolean shown = true;
    private boolean autoExpand = false;
    private ValueTable totals;
    private boolean listing = false;
    private String listingName = "";
    private int scrollOffset = 0;
    private boolean updating = false;

    public CellTable(String tableName) {
        super(tableName);
        this.tableName = tableName;
    }

    /**
     * A table with the columns of the other one and copies of its rows.
     */
    public CellTable(CellTable other) {
        this(other.tableName);
        setColumns(other.columns, true);
        defaults = other.defaults.clone();
        for (int i = 0; i < other.getRowCount(); i++) {
            addRow();
            for (int col = 0; col < columns.length; col++) {
                getCell(i, col).setValue(other.getCell(i, col).getValue());
            }
        }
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
        this.defaults = new Object[columns.length];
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

    /** A read-only column takes no input, whatever its cells allow. */
    public void setColumnReadOnly(int column, boolean readOnly) {
        if (column >= 0) {
            columnReadOnly.set(column, readOnly);
        }
    }

    public boolean isColumnReadOnly(int column) {
        return columnReadOnly.get(column);
    }

    /** The securities table a Kursliste mode of the document keeps its rows in; null for others. */
    public ReportContext getReportContext() {
        return reportContext;
    }

    public void setReportContext(ReportContext reportContext) {
        this.reportContext = reportContext;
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

    public int getColumnIndex(FieldKey<?> column) {
        return getColumnIndex(column.getName());
    }

    public EditableCell2 getCell(int row, FieldKey<?> column) {
        return getCell(row, getColumnIndex(column));
    }

    /** Whether columns may be hidden; until then hideColumns leaves them shown. */
    public void setColumnHiding(boolean columnHiding) {
        this.columnHiding = columnHiding;
    }

    public void hideColumns(FieldKey<?>[] columns) {
        for (FieldKey<?> column : columns) {
            int index = getColumnIndex(column);
            if (columnHiding && index != -1) {
                setHidden(index, true);
            }
        }
    }

    /** Whether the row came from another declaration; the rows of this one are typed in. */
    public boolean isRowImported(int row, boolean lockedOnly) {
        return false;
    }

    /** Whether a row holds a value. */
    public boolean hasContent() {
        return !isNew();
    }

    /** The listener hears every change of a cell ("row_updated"). */
    public void addTableListener(PropertyChangeListener listener) {
        tableListeners.add(listener);
    }

    public void removeTableListener(PropertyChangeListener listener) {
        tableListeners.remove(listener);
    }

    /** The listener hears rows made anew, added, inserted, removed and moved. */
    public void addStructureListener(PropertyChangeListener listener) {
        structureListeners.add(listener);
    }

    public void removeStructureListener(PropertyChangeListener listener) {
        structureListeners.remove(listener);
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
     * The row the cursor is on; -1 when none is. Same as getCurrentRow.
     */
    public int getRowIndex() {
        return currentRow;
    }

    public void setRowIndex(int rowIndex) {
        currentRow = rowIndex;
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
        fireAttached();
    }

    /** Appends an empty row; none beyond the most rows. */
    public boolean addRow() {
        return insertRow(rows.size());
    }

    /** Inserts an empty row before the index; none beyond the most rows. */
    public boolean insertRow(int index) {
        if (rows.size() >= maxRows) {
            return false;
        }
        boolean append = index >= rows.size();
        index = Math.min(index, rows.size());
        rows.add(index, newRow());
        changed = true;
        fire(new PropertyChangeEvent(this, append ? RowUpdateListener.ROW_ADDED : RowUpdateListener.ROW_INSERTED, null, index));
        // the rows are refreshed too, so a listener that sets up every row sets up the new one
        fire(new PropertyChangeEvent(this, RowUpdateListener.ROWS_REFRESHED, null, null));
        fireValueUpdated(null, null);
        return true;
    }

    /**
     * Removes the row and tells the row listeners its index and name ("row_removed").
     */
    /** Builds the rows anew: that many empty rows. */
    public void setRowCount(int count) {
        rows.clear();
        for (int i = 0; i < count; i++) {
            rows.add(newRow());
        }
        changed = true;
        fire(new PropertyChangeEvent(this, RowUpdateListener.ROWS_REFRESHED, null, null));
        fireValueUpdated(null, null);
    }

    /** The cell of the column of that id in the row. */
    public EditableCell2 getCell(int row, ColumnId column) {
        return getCell(row, getColumnIndex(column));
    }

    public DoubleCell getCell(int row, NumericColumn column) {
        return (DoubleCell) getCell(row, getColumnIndex(column));
    }

    public IntegerCell getCell(int row, IntegerColumn column) {
        return (IntegerCell) getCell(row, getColumnIndex(column));
    }

    public DateField getCell(int row, DateColumn column) {
        return (DateField) getCell(row, getColumnIndex(column));
    }

    public BooleanCell getCell(int row, BooleanColumn column) {
        return (BooleanCell) getCell(row, getColumnIndex(column));
    }

    public void removeRow(int index) {
        TableRow row = rows.remove(index);
        changed = true;
        fire(new PropertyChangeEvent(this, RowUpdateListener.ROW_REMOVED, row.getName(), index));
        fireValueUpdated(null, null);
    }

    /** Empties every cell of the row. */
    public void clearRow(int index) {
        for (int col = 0; col < columns.length; col++) {
            getCell(index, col).clearValue();
        }
        changed = true;
    }

    /** Moves the row to the other index. */
    public void moveRow(int from, int to) {
        rows.add(to, rows.remove(from));
        changed = true;
        fire(new PropertyChangeEvent(this, RowUpdateListener.ROW_MOVED, from, to));
        fireValueUpdated(null, null);
    }

    /** Whether every cell of the row is empty. */
    public boolean isRowEmpty(int index) {
        return rows.get(index).isEmpty();
    }

    /** Adds empty rows until the table has count rows; the count is kept (-1 until then). */
    public void fillRows(int count) {
        while (rows.size() < count && addRow()) {
        }
        fillCount = count;
        fireAttached();
    }

    public int getFillCount() {
        return fillCount;
    }

    /** Whether new values of this table are filled with empty rows. */
    public void setFillRows(boolean fillRows) {
        this.fillRows = fillRows;
    }

    /** The value new cells of the column start with. */
    public void configureColumn(int index, Object defaultValue) {
        if (index >= 0 && index < defaults.length) {
            defaults[index] = defaultValue;
        }
    }

    /** The id of the value a control shows: the last part of the control's id. */
    public String getValueId(String controlId) {
        return controlId == null ? null : controlId.substring(controlId.lastIndexOf('.') + 1);
    }

    public int indexOfValue(String valueId) {
        return getColumnIndex(valueId);
    }

    public boolean isColumnValid(int column) {
        return column >= 0 && column < columns.length && !hidden[column];
    }

    public void setMaxRows(int maxRows) {
        this.maxRows = maxRows;
    }

    /** Whether rows may be added: the table is editable. */
    public boolean canAddRows() {
        return editable;
    }

    /** Whether the table holds fewer rows than it may. */
    public boolean hasFreeRows() {
        return rows.size() < maxRows;
    }

    public boolean canDeleteRow(int row) {
        return editable && !isLocked() && row >= 0 && row < rows.size();
    }

    public boolean canClearRow(int row) {
        return !isLocked() && row >= 0 && row < rows.size();
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /** Whether nothing has been entered yet: every row is empty. */
    public boolean isNew() {
        for (int i = 0; i < rows.size(); i++) {
            if (!isRowEmpty(i)) {
                return false;
            }
        }
        return true;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    /** Whether rows were added, removed, moved or cleared since the last setChanged(false). */
    public boolean isChanged() {
        return changed;
    }

    public int getCurrentRow() {
        return currentRow;
    }

    public void setCurrentRow(int currentRow) {
        this.currentRow = currentRow;
    }

    /** A row index within the rows: below 0 gives 0, past the last gives the last. */
    public int normalizeRowIndex(int index) {
        return Math.max(0, Math.min(index, rows.size() - 1));
    }

    /** The number that names the row to a row editor: its position, counted from 1. */
    public int getRowKey(int row) {
        return row;
    }

    public boolean isShown() {
        return shown;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    /** Whether a table on a page shows only as many row panels as it has rows. */
    public boolean isAutoExpand() {
        return autoExpand;
    }

    /** The summary of the table (totals and listing text); none until set. */
    public ValueTable getTotals() {
        return totals;
    }

    public void setTotals(ValueTable totals) {
        this.totals = totals;
    }

    public void addAttachListener(PropertyChangeListener listener) {
        attachListeners.add(listener);
    }

    public void removeAttachListener(PropertyChangeListener listener) {
        attachListeners.remove(listener);
    }

    /** A control begins to show the table. */
    public void afterAttach() {
        fireAttached();
    }

    /** The control that showed the table let it go. */
    public void release() {
        currentRow = -1;
    }

    /** Whether the rows are listed elsewhere (named by the listing name) and the table shows their summary. */
    public void setListing(boolean listing) {
        this.listing = listing;
    }

    public void setListingName(String listingName) {
        this.listingName = listingName;
    }

    public String getListingName() {
        return listingName;
    }

    /** The first row a control shows. */
    public void setScrollOffset(int scrollOffset) {
        this.scrollOffset = scrollOffset;
    }

    /** While a control rebinds its rows, the table does not report itself changed. */
    public void setUpdating(boolean updating) {
        this.updating = updating;
    }

    /** Changes made in an editor until endEdit are reported once, at its end. */
    public void beginEdit() {
        updating = true;
    }

    public void endEdit() {
        updating = false;
        fireValueUpdated(null, null);
    }

    @Override
    protected void fireValueUpdated(Object oldValue, Object newValue) {
        if (!updating) {
            super.fireValueUpdated(oldValue, newValue);
        }
    }

    public boolean isFiltered() {
        return false;
    }

    public int getFilteredRowCount() {
        return getRowCount();
    }

    /** Columns whose cells open the editor when clicked; none. */
    public List<ColumnId> getPopupColumns() {
        return new ArrayList<ColumnId>();
    }

    public int getColumnIndex(ColumnId column) {
        return getColumnIndex(column.getName());
    }

    /** The value of the previous tax year; none is kept. */
    public CellTable getPreviousValue() {
        return null;
    }

    public boolean isHistorical() {
        return false;
    }

    /** Whether rows beyond the count carry the hidden information; no row does. */
    public boolean hasHiddenRows(int count, String hiddenInfo) {
        return false;
    }

    public boolean isAllRowsVisible() {
        return true;
    }

    public boolean isClipboardDisabled() {
        return false;
    }

    public boolean isDynamicRows() {
        return false;
    }

    public boolean isOrderLocked() {
        return isLocked();
    }

    public boolean isRowLocked(int row) {
        return isLocked();
    }

    /** Whether tables hold back their updates; they never do. */
    public static boolean isUpdatesSuspended() {
        return false;
    }

    private void fireAttached() {
        PropertyChangeEvent evt = new PropertyChangeEvent(this, "attached", null, null);
        for (PropertyChangeListener listener : new ArrayList<PropertyChangeListener>(attachListeners)) {
            listener.propertyChange(evt);
        }
    }

    public void addRowListener(RowUpdateListener listener) {
        rowListeners.add(listener);
    }

    public void removeRowListener(RowUpdateListener listener) {
        rowListeners.remove(listener);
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
            if (defaults[i] != null) {
                cells[i].setValue(defaults[i]);
            }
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
                return new DateField(column.getKey());
            case 6:
                IntegerCell number = new IntegerCell(column.getKey(), 0);
                number.clearValue();
                return number;
            default:
                return new BindableModel(column.getKey());
        }
    }

    /**
     * Every listener hears the event, even when old and new value are equal; a change of a cell is
     * not heard by a listener holding the lock.
     */
    private void fire(PropertyChangeEvent evt) {
        boolean update = RowUpdateListener.ROW_UPDATED.equals(evt.getPropertyName());
        for (RowUpdateListener listener : new ArrayList<RowUpdateListener>(rowListeners)) {
            if (!update || !lockHolders.contains(listener)) {
                listener.propertyChange(evt);
            }
        }
        for (PropertyChangeListener listener : new ArrayList<PropertyChangeListener>(update ? tableListeners : structureListeners)) {
            listener.propertyChange(evt);
        }
    }
}
