/*
 * Shows a bound cell's text as the selected item of a fixed drop-down and writes the user's
 * selection back into the cell. attachValue binds a cell and listens to it; each change of the
 * cell reselects the item and enables the box only while the cell is writable. The updating flag
 * keeps that reselection from flowing back into the cell through the action listener.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComboBox;

/**
 * Choice control of a page: a drop-down of fixed choices; the chosen text is the value.
 */
public class ChoiceControl extends JComboBox<String> implements CellControl, PropertyChangeListener {
    private final Element2 element;
    private final String[] choices;
    private final boolean required;
    private EditableCell2 value;
    private boolean updating = false;

    public ChoiceControl(Section section, Element2 element, String[] choices, boolean required) {
        super(choices);
        this.element = element;
        this.choices = choices;
        this.required = required;
        if (section != null) {
            setFont(section.getFont());
        }
        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Writes only to a bound, writable cell, and not while showValue is setting the
                // selection itself.
                if (value != null && !updating && !value.isReadOnly()) {
                    value.setValue(getSelectedItem());
                }
            }
        });
    }

    public Element2 getControl() {
        return element;
    }

    public String getCtrlName() {
        return element.getId();
    }

    public String[] getChoices() {
        return choices;
    }

    @Override
    public FieldProperties getProperties() {
        return new FieldProperties(4, required, FieldProperties.TEXT, null, null);
    }

    public void attachValue(EditableCell2 value) {
        // Drops the listener on any previously bound cell first, so the control never follows two
        // cells.
        detachValue(false);
        this.value = value;
        value.addListener(this);
        showValue();
    }

    public void detachValue(boolean deleted) {
        if (value != null) {
            value.removeListener(this);
            value = null;
        }
    }

    public void propertyChange(PropertyChangeEvent evt) {
        if (value != null) {
            showValue();
        }
    }

    private void showValue() {
        // The selection change below fires the action listener, which must skip the write-back.
        updating = true;
        setSelectedItem(value.getText());
        setEnabled(!value.isReadOnly());
        updating = false;
    }
}
