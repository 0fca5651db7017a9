package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

/**
 * A choice list bound to a cell: it offers the choices of the bound choice cell and shows the
 * chosen one; choosing one sets the cell's code. An editable list also takes a typed text.
 */
public class BoundTextField extends JComboBox<String> implements ActionListener, PropertyChangeListener {

    private EditableCell2 cell;
    private boolean showing;

    public BoundTextField(String key, String[] names, String[] codes, boolean editable) {
        setName(key);
        setEditable(editable);
        if (names != null) {
            setModel(new DefaultComboBoxModel<String>(names));
        }
        addActionListener(this);
    }

    /** A choice list of numbers, such as rates; the number format is the bound cell's. */
    public BoundTextField(String key, String[] names, String[] codes, boolean editable, boolean numeric,
            boolean negative, byte format) {
        this(key, names, codes, editable);
    }

    /** Replaces any earlier binding; null only unbinds. */
    public void bind(EditableCell2 cell) {
        if (this.cell != null) {
            this.cell.removeListener(this);
        }
        this.cell = cell;
        if (cell != null) {
            cell.addListener(this);
            show(cell);
        }
    }

    public void propertyChange(PropertyChangeEvent evt) {
        show(cell);
    }

    private void show(EditableCell2 cell) {
        showing = true;
        try {
            String[] names = cell instanceof BindableModel ? ((BindableModel) cell).getNames() : null;
            // a field typed into lists and shows the values themselves (a currency's code, not its rate)
            if (isEditable() && names != null && ((BindableModel) cell).getCodes() != null) {
                names = ((BindableModel) cell).getCodes();
            }
            if (names != null) {
                setModel(new DefaultComboBoxModel<String>(names));
            }
            setSelectedItem(cell instanceof BindableModel && !isEditable() ? ((BindableModel) cell).getLabel() : cell.getText());
            setEnabled(!cell.isReadOnly());
        } finally {
            showing = false;
        }
    }

    public void actionPerformed(ActionEvent e) {
        if (showing || cell == null || cell.isReadOnly()) {
            return;
        }
        Object selected = getSelectedItem();
        int index = getSelectedIndex();
        if (cell instanceof BindableModel && ((BindableModel) cell).getCodes() != null && index >= 0
                && index < ((BindableModel) cell).getCodes().length) {
            cell.setValue(((BindableModel) cell).getCodes()[index]);
        } else {
            cell.setValue(selected);
        }
    }
}
