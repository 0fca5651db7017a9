package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Keeps a cell's value worked out from other cells: set at once, and again on each change of one
 * of them.
 */
abstract class ComputedValue implements PropertyChangeListener {

    private final EditableCell2 target;

    ComputedValue(EditableCell2 target, EditableCell2... sources) {
        this.target = target;
        for (EditableCell2 source : sources) {
            source.addListener(this);
        }
        update();
    }

    abstract Object compute();

    public void propertyChange(PropertyChangeEvent evt) {
        update();
    }

    final void update() {
        target.setValue(compute());
    }
}
