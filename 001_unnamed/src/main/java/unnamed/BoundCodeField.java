/*
 * Keeps a text field and an EditableCell2 in step. bind subscribes the field to the cell, and
 * every property change redraws the text and the editable state. Enter and loss of focus both call
 * store, which skips an unchanged label, turns a typed choice name into a selected index on a
 * BindableModel, and otherwise writes the raw text as the cell's value. With auto-complete on,
 * each released letter or digit key runs complete.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;

import javax.swing.JTextField;

/**
 * A text field bound to a cell: it shows the cell's text and stores what is typed on Enter or
 * when the focus leaves. With auto-complete a typed beginning is completed with the first of the
 * bound choice cell's names that starts with it.
 */
public class BoundCodeField extends JTextField implements PropertyChangeListener {

    private EditableCell2 cell;
    private boolean autoComplete;

    public BoundCodeField(String key) {
        setName(key);
        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                store();
            }
        });
        addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                store();
            }
        });
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                if (autoComplete && Character.isLetterOrDigit(e.getKeyChar())) {
                    complete();
                }
            }
        });
    }

    public void setAutoComplete(boolean autoComplete) {
        this.autoComplete = autoComplete;
    }

    /** Replaces any earlier binding; null only unbinds. */
    public void bind(EditableCell2 cell) {
        // Removes the listener from the old cell first, so changes there no longer redraw this
        // field.
        if (this.cell != null) {
            this.cell.removeListener(this);
        }
        this.cell = cell;
        if (cell != null) {
            cell.addListener(this);
            showValue();
        }
    }

    public void propertyChange(PropertyChangeEvent evt) {
        showValue();
    }

    private void showValue() {
        // A choice cell shows its label rather than its plain text.
        setText(cell instanceof BindableModel ? ((BindableModel) cell).getLabel() : cell.getText());
        setEditable(!cell.isReadOnly());
    }

    private void store() {
        if (cell != null && !cell.isReadOnly()) {
            // An unchanged label means nothing was typed, and writing it back would store the
            // label text as the value.
            if (cell instanceof BindableModel && getText().equals(((BindableModel) cell).getLabel())) {
                return;
            }
            String[] names = cell instanceof BindableModel ? ((BindableModel) cell).getNames() : null;
            // With names Yes and No and the text No, index is 1 and the choice is selected; text
            // matching no name gives -1 and falls through to setValue.
            int index = names == null ? -1 : Arrays.asList(names).indexOf(getText());
            if (index != -1) {
                ((BindableModel) cell).setSelectedIndex(index);
                return;
            }
            cell.setValue(getText());
        }
    }

    private void complete() {
        String typed = getText();
        String[] names = cell instanceof BindableModel ? ((BindableModel) cell).getNames() : null;
        for (int i = 0; names != null && typed.length() > 0 && i < names.length; i++) {
            // Only strictly longer names match. Typing Ba with the name Basel gives Basel with sel
            // selected, so the next key replaces the suggestion.
            if (names[i] != null && names[i].length() > typed.length() && names[i].startsWith(typed)) {
                setText(names[i]);
                select(typed.length(), names[i].length());
                return;
            }
        }
    }
}
