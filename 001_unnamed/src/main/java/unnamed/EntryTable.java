package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.AbstractTableModel;

/**
 * A read-only list of Kursliste entries, one per row. A new selection, by the user or the dialog,
 * is reported to the dialog; while its events are suppressed, the selection cleared by a refill
 * of the entries is not.
 */
abstract class EntryTable extends JTable {

    private final String[] columns;
    private List<?> entries = new ArrayList<Object>();
    private boolean suppressEvents;
    private boolean refilling;

    EntryTable(String[] columns) {
        this.columns = columns;
        setModel(new AbstractTableModel() {
            public int getRowCount() {
                return entries.size();
            }

            public int getColumnCount() {
                return EntryTable.this.columns.length;
            }

            @Override
            public String getColumnName(int column) {
                return EntryTable.this.columns[column];
            }

            public Object getValueAt(int row, int column) {
                return valueOf(entries.get(row), column);
            }
        });
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        setFillsViewportHeight(true);
    }

    /** The text of a column of an entry. */
    abstract Object valueOf(Object entry, int column);

    /** Called when another row is selected. */
    void selected() {
    }

    /** Shows the entries; null shows none. */
    void setEntries(List<?> entries) {
        this.entries = entries == null ? new ArrayList<Object>() : entries;
        refilling = true;
        try {
            ((AbstractTableModel) getModel()).fireTableDataChanged();
        } finally {
            refilling = false;
        }
    }

    boolean isSuppressEvents() {
        return suppressEvents;
    }

    void setSuppressEvents(boolean suppressEvents) {
        this.suppressEvents = suppressEvents;
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {
        super.valueChanged(e);
        if (!(suppressEvents && refilling) && !e.getValueIsAdjusting()) {
            selected();
        }
    }
}
