package unnamed;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ListSelectionModel;

/**
 * The rows of a table field: every row holds a copy of the template cells, one per column, and a
 * column is found by the name (id) of its template cell. The row listeners hear "row_changed"
 * (old value the row, new value the column), "row_added" and "row_inserted" (new value the row)
 * and "row_deleted" (old value the row); the status listeners hear "status" when a cell's state
 * changes.
 */
public class FieldGroup {
    private static final Logger logger = Logger.getLogger(FieldGroup.class.getName());

    private final String fieldName;
    private final EditableCell2[] template;
    private final ValueTable rowGroups;
    private final List<ValueRow> rows = new ArrayList<ValueRow>();
    private final List<PropertyChangeListener> rowListeners = new ArrayList<PropertyChangeListener>();
    private final List<PropertyChangeListener> statusListeners = new ArrayList<PropertyChangeListener>();

    /**
     * rowGroups may be null when the columns are not grouped.
     */
    public FieldGroup(String fieldName, EditableCell2[] template, ValueTable rowGroups) {
        this.fieldName = fieldName;
        this.template = template;
        this.rowGroups = rowGroups;
    }

    public String getFieldName() {
        return fieldName;
    }

    /** The column of the name's index: the same index, or -1 for an index that names no column. */
    public int columnOf(int index) {
        return index >= 0 && index < template.length ? index : -1;
    }

    public ValueTable getRowGroups() {
        return rowGroups;
    }

    public int getColumnCount() {
        return template.length;
    }

    public int getRowCount() {
        return rows.size();
    }

    public ValueRow getRow(int row) {
        return rows.get(row);
    }

    public EditableCell2 getBinding(int row, int column) {
        return rows.get(row).getBinding(column);
    }

    /**
     * -1 when no column has that name.
     */
    public int indexOfName(String name) {
        for (int i = 0; i < template.length; i++) {
            if (template[i].getId() != null && template[i].getId().equals(name)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Null when the control has no column here.
     */
    public Object getValue(int row, CellControl control) {
        int column = indexOfName(control.getCtrlName());
        return column == -1 ? null : getBinding(row, column).getValue();
    }

    public void setValue(int row, CellControl control, Object value) {
        int column = indexOfName(control.getCtrlName());
        if (column != -1) {
            getBinding(row, column).setValue(value);
        }
    }

    public void addRow() {
        rows.add(createRow());
        fireRowEvent("row_added", null, rows.size() - 1);
    }

    public void removeRow(int row) {
        rows.remove(row);
        fireRowEvent("row_deleted", row, null);
    }

    /**
     * Removed from the last selected row up, so the indices of the rows still to go stay valid.
     */
    public void removeRows(ListSelectionModel selection) {
        for (int i = getRowCount() - 1; i >= 0; i--) {
            if (selection.isSelectedIndex(i)) {
                removeRow(i);
            }
        }
    }

    /**
     * An empty row goes before each selected row; a selection past the last row appends.
     */
    public void insertRows(ListSelectionModel selection) {
        for (int i = Math.min(selection.getMaxSelectionIndex(), getRowCount()); i >= 0; i--) {
            if (selection.isSelectedIndex(i)) {
                insertRow(i);
            }
        }
    }

    /** An empty row before the given one. */
    protected void insertRow(int row) {
        rows.add(row, createRow());
        fireRowEvent("row_inserted", null, row);
    }

    public Transferable copy(ListSelectionModel selection) {
        return new RowTransferable(this, selection);
    }

    public Transferable cut(ListSelectionModel selection) {
        Transferable contents = copy(selection);
        removeRows(selection);
        return contents;
    }

    public boolean canPaste(Transferable contents) {
        return contents != null && (contents.isDataFlavorSupported(RowTransferable.rowFlavor)
            || contents.isDataFlavorSupported(DataFlavor.stringFlavor));
    }

    /**
     * The pasted rows overwrite the rows from the first selected one on (from the first row when
     * nothing is selected), and rows are added past the last. Rows of this program come over cell
     * by cell; text comes as lines of tab-separated values, each read by its cell.
     */
    public void paste(Transferable contents, ListSelectionModel selection) {
        int start = Math.max(0, selection.getMinSelectionIndex());
        try {
            if (contents.isDataFlavorSupported(RowTransferable.rowFlavor)) {
                List<ValueRow> pasted = ((RowTransferable) contents.getTransferData(RowTransferable.rowFlavor)).getRows();
                for (int i = 0; i < pasted.size(); i++) {
                    for (int col = 0; col < getColumnCount(); col++) {
                        EditableCell2 source = pasted.get(i).getBinding(col);
                        targetRow(start + i).getBinding(col).setValue(source == null ? null : source.getValue());
                    }
                }
            } else {
                String[] lines = ((String) contents.getTransferData(DataFlavor.stringFlavor)).split("\r?\n");
                for (int i = 0; i < lines.length; i++) {
                    String[] fields = lines[i].split("\t", -1);
                    for (int col = 0; col < getColumnCount() && col < fields.length; col++) {
                        targetRow(start + i).getBinding(col).setValue(fields[col]);
                    }
                }
            }
        } catch (Exception ex) {
            logger.log(Level.WARNING, "clipboard contents not pasted into " + fieldName, ex);
        }
    }

    private ValueRow targetRow(int row) {
        for (int count = getRowCount(); count <= row; count++) {
            addRow();
        }
        return getRow(row);
    }

    public void addRowListener(PropertyChangeListener listener) {
        rowListeners.add(listener);
    }

    public void removeRowListener(PropertyChangeListener listener) {
        rowListeners.remove(listener);
    }

    public void addStatusListener(PropertyChangeListener listener) {
        statusListeners.add(listener);
    }

    public void removeStatusListener(PropertyChangeListener listener) {
        statusListeners.remove(listener);
    }

    /**
     * A group on its own is never locked as a whole; its rows and cells may be.
     */
    public boolean isLocked() {
        return false;
    }

    /**
     * Whether a row group's function works out the column's values.
     */
    public boolean isFunctionColumn(int column) {
        if (rowGroups != null) {
            for (int i = 0; i < rowGroups.getGroupCount(); i++) {
                ValueRow group = rowGroups.getGroup(i);
                for (int index : group.getColumnIndices()) {
                    if (index == column && group.getFunction() != null) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * The rows of a group are all typed in; none is worked out.
     */
    public boolean isFunctionRow(int row) {
        return false;
    }

    /**
     * The rows of a group are all open; none is kept from an earlier filing.
     */
    public boolean isSavedRow(int row) {
        return false;
    }

    public boolean isLockedRow(int row) {
        for (int col = 0; col < getColumnCount(); col++) {
            if (!getBinding(row, col).isLocked()) {
                return false;
            }
        }
        return true;
    }

    /**
     * A cell of a function column is opened for typing once its worked-out value is overridden.
     */
    public boolean isCellUnlocked(int row, int column) {
        return getBinding(row, column).isOverridden();
    }

    /**
     * The row that a row operation at the given row works on: a row outside the table (no row
     * selected, -1) maps to the end, where new rows go.
     */
    public int mapRow(int row) {
        return row < 0 || row > getRowCount() ? getRowCount() : row;
    }

    private ValueRow createRow() {
        EditableCell2[] cells = new EditableCell2[template.length];
        final ValueRow row = new ValueRow(cells);
        PropertyChangeListener valueListener = new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                // A removed row is no longer found, so its cells stay silent.
                int index = rows.indexOf(row);
                for (int col = 0; index != -1 && col < template.length; col++) {
                    if (row.getBinding(col) == evt.getSource()) {
                        fireRowEvent("row_changed", index, col);
                    }
                }
            }
        };
        PropertyChangeListener stateListener = new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                fire(statusListeners, new PropertyChangeEvent(FieldGroup.this, "status", null, null));
            }
        };
        for (int col = 0; col < template.length; col++) {
            cells[col] = (EditableCell2) template[col].clone();
            cells[col].clearValue();
            cells[col].addValueListener(valueListener);
            cells[col].addFieldListener(stateListener);
        }
        return row;
    }

    private void fireRowEvent(String name, Integer oldValue, Integer newValue) {
        fire(rowListeners, new PropertyChangeEvent(this, name, oldValue, newValue));
    }

    /**
     * Every listener hears the event, even when old and new value are equal.
     */
    private void fire(List<PropertyChangeListener> listeners, PropertyChangeEvent evt) {
        for (PropertyChangeListener l : new ArrayList<PropertyChangeListener>(listeners)) {
            l.propertyChange(evt);
        }
    }
}
