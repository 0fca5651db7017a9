package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Shows a table value's rows again when rows were added, removed or moved.
 */
class ValueChangeListener implements PropertyChangeListener {

    final QFTable owner;

    ValueChangeListener(QFTable owner) {
        this.owner = owner;
    }

    public void propertyChange(PropertyChangeEvent evt) {
        owner.refreshValue();
    }
}
