package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Shows a table value's rows again when they were made anew.
 */
class AttachListener implements PropertyChangeListener {

    final QFTable owner;

    AttachListener(QFTable owner) {
        this.owner = owner;
    }

    public void propertyChange(PropertyChangeEvent evt) {
        owner.refreshValue();
    }
}
