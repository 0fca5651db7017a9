package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps cells on one value: a change of the source goes to the targets and a change of a target
 * to the source; by the rule the targets also follow the source's read-only state.
 */
public class SyncBinding implements PropertyChangeListener {

    private final EditableCell2 source;
    private final EditableCell2[] targets;
    private final StateRule rule;
    private boolean syncing;

    public SyncBinding(EditableCell2 source, EditableCell2[] targets, StateRule rule) {
        this.source = source;
        this.targets = targets;
        this.rule = rule;
        source.addListener(this);
        for (EditableCell2 target : targets) {
            target.addValueListener(this);
        }
        copy(source);
    }

    /** The cells kept on the value, the source first. */
    public List<EditableCell2> getCells() {
        List<EditableCell2> cells = new ArrayList<EditableCell2>(Arrays.asList(targets));
        cells.add(0, source);
        return cells;
    }

    public void propertyChange(PropertyChangeEvent evt) {
        copy((EditableCell2) evt.getSource());
    }

    private void copy(EditableCell2 from) {
        if (syncing) {
            return;
        }
        syncing = true;
        try {
            if (from != source) {
                source.setValue(from.getValue());
            }
            for (EditableCell2 target : targets) {
                if (target != from) {
                    target.setValue(source.getValue());
                }
                if (rule.syncsReadOnly()) {
                    target.setReadOnly(source.isReadOnly());
                }
            }
        } finally {
            syncing = false;
        }
    }
}
