package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Hears a table's row events: "row_updated" (old value the row, new value the column of the
 * changed cell), "rows_refreshed" (the rows were built anew, or one was added), "row_added" and "row_inserted" (new
 * value the row), "row_removed" (new value the row, old value the name of the removed row) and
 * "row_moved" (old value the row, new value where it went). A subclass overrides the hooks it needs.
 */
public abstract class RowUpdateListener implements PropertyChangeListener {
    public static final String ROW_UPDATED = "row_updated";
    public static final String ROWS_REFRESHED = "rows_refreshed";
    public static final String ROW_ADDED = "row_added";
    public static final String ROW_INSERTED = "row_inserted";
    public static final String ROW_REMOVED = "row_removed";
    public static final String ROW_MOVED = "row_moved";

    public void propertyChange(PropertyChangeEvent evt) {
        if (ROW_UPDATED.equals(evt.getPropertyName())) {
            onRowUpdated((Integer) evt.getOldValue(), (Integer) evt.getNewValue());
        } else if (ROWS_REFRESHED.equals(evt.getPropertyName())) {
            onRefresh();
        } else if (ROW_ADDED.equals(evt.getPropertyName())) {
            rowAdded((Integer) evt.getNewValue());
        } else if (ROW_INSERTED.equals(evt.getPropertyName())) {
            rowInserted((Integer) evt.getNewValue());
        } else if (ROW_REMOVED.equals(evt.getPropertyName())) {
            rowRemoved((Integer) evt.getNewValue(), (String) evt.getOldValue());
        } else if (ROW_MOVED.equals(evt.getPropertyName())) {
            rowMoved((Integer) evt.getOldValue(), (Integer) evt.getNewValue());
        }
    }

    protected void onRowUpdated(int row, int col) {
    }

    protected void onRefresh() {
    }

    protected void rowInserted(int row) {
    }

    protected void rowAdded(int row) {
    }

    /**
     * The row is gone already; its name tells which it was.
     */
    protected void rowRemoved(int row, String name) {
    }

    protected void rowMoved(int from, int to) {
    }
}
