package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Works everything out again (refreshAll) whenever one of the watched info tables changes, once
 * it is activated.
 */
public abstract class ChangeWatcher implements ChangeListener {

    private final List<InfoTable> tables = new ArrayList<InfoTable>();
    private boolean active;

    public void watch(InfoTable table) {
        tables.add(table);
        table.addChangeListener(this);
    }

    /** Starts watching and works everything out once. */
    public void activate() {
        active = true;
        refreshAll();
    }

    protected abstract void refreshAll();

    public void stateChanged(ChangeEvent e) {
        if (active) {
            refreshAll();
        }
    }
}
