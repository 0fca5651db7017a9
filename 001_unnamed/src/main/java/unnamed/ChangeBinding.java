package unnamed;

import java.beans.PropertyChangeListener;

/**
 * A value that a control can bind to: it is read and written as an object or as text, and tells
 * its listeners about every change.
 */
public interface ChangeBinding {
    void addListener(PropertyChangeListener listener);

    void removeListener(PropertyChangeListener listener);

    Object getValue();

    void setValue(Object value);

    /**
     * Tells the listeners to show the value again.
     */
    void refresh();

    String getText();
}
