/*
 * Refreshes its number field when an event's property name matches EditableCell2.VALUE_UPDATED,
 * ignoring case; while the field has no binding, events are ignored.
 */
package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Shows a changed cell value in its number field.
 */
class NumberFieldValueListener implements PropertyChangeListener
{
    final NumberField field;

    NumberFieldValueListener(NumberField field)
    {
        this.field = field;
    }

    public void propertyChange(PropertyChangeEvent evt)
    {
        if (field.getBinding() != null && EditableCell2.VALUE_UPDATED.equalsIgnoreCase(evt.getPropertyName()))
        {
            field.refresh();
        }
    }
}
