/*
 * Follows every editable cell of the master data and sets the document's modified flag when a cell
 * reports an updated value that is not null. When the module is new, the constructor sets the flag
 * at once.
 */
package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Marks the document changed when a master-data value changes; a new document starts changed.
 */
public class DirtyListener implements PropertyChangeListener {

    private final DocumentContext document;

    public DirtyListener(boolean newModule, AbstractStammdata data) {
        this.document = data.getStammdata();
        if (newModule) {
            document.setModified(true);
        }
        // Only the cells present when the listener is built are followed.
        for (EditableCell2 field : data.getAllComponents()) {
            field.addListener(this);
        }
    }

    public void propertyChange(PropertyChangeEvent evt) {
        if (EditableCell2.VALUE_UPDATED.equals(evt.getPropertyName()) && evt.getNewValue() != null) {
            document.setModified(true);
        }
    }
}
