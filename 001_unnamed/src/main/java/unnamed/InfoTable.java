package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The rows of facts about the persons of a declaration (its children or the persons it
 * supports); its listeners hear when the rows are set anew.
 */
public class InfoTable {

    private List<InfoRow> rows = new ArrayList<InfoRow>();
    private final List<ChangeListener> listeners = new ArrayList<ChangeListener>();

    public List<InfoRow> getRows() {
        return Collections.unmodifiableList(rows);
    }

    public void setRows(List<? extends InfoRow> newRows) {
        rows = new ArrayList<InfoRow>(newRows);
        for (ChangeListener listener : new ArrayList<ChangeListener>(listeners)) {
            listener.stateChanged(new ChangeEvent(this));
        }
    }

    public void addChangeListener(ChangeListener listener) {
        listeners.add(listener);
    }

    public void removeChangeListener(ChangeListener listener) {
        listeners.remove(listener);
    }
}
