package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Hears a table's row events: "row_updated" (old value the row, new value the column of the
 * changed cell) and "rows_refreshed" (the rows were built anew). A subclass overrides the hooks it
 * needs.
 */
public abstract class RowUpdateListener implements PropertyChangeListener {
    public static final String ROW_UPDATED = "row_updated";
    public static final String ROWS_REFRESHED = "rows_refreshed";

    public void propertyChange(PropertyChangeEvent evt) {
        if (ROW_UPDATED.equals(evt.getPropertyName())) {
            onRowUpdated((Integer) evt.getOldValue(), (Integer) evt.getNewValue());
        } else if (ROWS_REFRESHED.equals(evt.getPropertyName())) {
            onRefresh();
        }
    }

    protected void onRowUpdated(int row, int col) {
    }

    protected void onRefresh() {
    }
}
