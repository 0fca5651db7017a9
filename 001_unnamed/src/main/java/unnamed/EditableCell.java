package unnamed;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Editable cell of a page: a drop-down of proposals in a panel. In mode FREE_TEXT any text may be
 * typed as well; in mode PICK only a proposal may be chosen. The drop-down is the editor that gets
 * the keyboard.
 */
public class EditableCell extends JPanel implements CellControl, PropertyChangeListener {
    public static final int PICK = 0;
    public static final int FREE_TEXT = 1;

    private final Element2 element;
    private final int mode;
    private final String[] items;
    private final JComboBox<String> editor;
    private EditableCell2 value;
    private boolean updating = false;

    public EditableCell(Section section, Element2 element, int mode, String[] items) {
        super(new BorderLayout());
        this.element = element;
        this.mode = mode;
        this.items = items;
        editor = new JComboBox<String>(items);
        editor.setEditable(mode == FREE_TEXT);
        if (section != null) {
            editor.setFont(section.getFont());
        }
        editor.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (value != null && !updating && isEditable()) {
                    value.setValue(editor.getSelectedItem());
                }
            }
        });
        add(editor, BorderLayout.CENTER);
    }

    public String getCtrlName() {
        return element.getId();
    }

    public int getMode() {
        return mode;
    }

    public String[] getItems() {
        return items;
    }

    public boolean isEditable() {
        return value == null || !value.isReadOnly();
    }

    public JComponent getEditor() {
        return editor;
    }

    @Override
    public FieldProperties getProperties() {
        return new FieldProperties(8, false, FieldProperties.TEXT, null, null);
    }

    public void attachValue(EditableCell2 value) {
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
        updating = true;
        editor.setSelectedItem(value.getText());
        editor.setEnabled(isEditable());
        updating = false;
    }
}
