package unnamed;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseWheelListener;
import java.text.ParseException;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * The control of a link: it edits the value it is attached to with the editor that fits the
 * value, a check box for a yes/no cell, a number field for numbers, a date field for dates and a
 * text field otherwise. Without a value it shows an empty, disabled text field, or the text it was
 * given. Listeners and the focus keys set on the control go to its editor as well, which is the
 * component that gets the events; the control owns the focus while its editor does, and losing the
 * focus stores what was typed. A field with a problem in the last check is outlined in the colour
 * of its severity.
 */
public class LinkControl extends JPanel implements CellControl, StepValueView, FocusListener {

    private final Section section;
    private final Element2 element;
    private JComponent editor;
    private EditableCell2 value;
    private boolean locked = false;

    public LinkControl(Section section, Element2 element) {
        super(new BorderLayout());
        this.section = section;
        this.element = element;
        setOpaque(false);
        if (section != null) {
            setFont(section.getFont());
        }
        showText("");
    }

    public Element2 getControl() {
        return element;
    }

    public String getCtrlName() {
        return element.getId();
    }

    public Element2 getLink() {
        return element;
    }

    public ChangeBinding getBinding() {
        return value;
    }

    public void setBinding(ChangeBinding binding) {
        attachValue(binding);
    }

    public void attachValue(EditableCell2 cell) {
        detachValue(false);
        value = cell;
        if (cell instanceof BooleanCell) {
            ModelCheckBox box = new ModelCheckBox("");
            box.setOpaque(false);
            box.bindModel(cell);
            setEditor(box);
        } else if (cell instanceof DoubleCell || cell instanceof IntegerCell) {
            NumberField field = new NumberField(element.getId(), cell instanceof IntegerCell ? (byte) 4 : (byte) 2);
            field.bind(cell);
            setEditor(field);
        } else if (cell instanceof DateField) {
            BoundDatePicker picker = new BoundDatePicker(element.getId());
            picker.bind((DateField) cell);
            setEditor(picker);
        } else {
            ReadOnlyControl text = new ReadOnlyControl(section, element, null, null, null);
            text.attachValue(cell);
            setEditor(text);
        }
        setLocked(locked);
    }

    public void detachValue(boolean deleted) {
        if (value != null) {
            if (editor instanceof ModelCheckBox) {
                ((ModelCheckBox) editor).unbindModel(true);
            } else if (editor instanceof NumberField) {
                ((NumberField) editor).unbind(deleted);
            } else if (editor instanceof BoundDatePicker) {
                ((BoundDatePicker) editor).bind(null);
            } else {
                ((ReadOnlyControl) editor).detachValue(deleted);
            }
            value = null;
            showText("");
        }
    }

    /** Shows the text, with no value behind it. */
    @Override
    public void setSelectedValue(Object text) {
        detachValue(false);
        showText(String.valueOf(text));
    }

    private void showText(String text) {
        ReadOnlyControl field = new ReadOnlyControl(section, element, null, null, null);
        field.setText(text);
        field.setReadOnly(true);
        setEditor(field);
    }

    private void setEditor(JComponent newEditor) {
        if (editor != null) {
            remove(editor);
        }
        editor = newEditor;
        for (KeyListener l : getKeyListeners()) {
            editor.addKeyListener(l);
        }
        for (FocusListener l : getFocusListeners()) {
            editor.addFocusListener(l);
        }
        for (MouseListener l : getMouseListeners()) {
            editor.addMouseListener(l);
        }
        for (MouseWheelListener l : getMouseWheelListeners()) {
            editor.addMouseWheelListener(l);
        }
        editor.setFocusTraversalKeysEnabled(getFocusTraversalKeysEnabled());
        editor.setFont(getFont());
        editor.setEnabled(isEnabled());
        add(editor, BorderLayout.CENTER);
        revalidate();
        repaint();
    }

    @Override
    public synchronized void addKeyListener(KeyListener l) {
        super.addKeyListener(l);
        if (editor != null) {
            editor.addKeyListener(l);
        }
    }

    @Override
    public synchronized void addFocusListener(FocusListener l) {
        super.addFocusListener(l);
        if (editor != null) {
            editor.addFocusListener(l);
        }
    }

    @Override
    public synchronized void addMouseListener(MouseListener l) {
        super.addMouseListener(l);
        if (editor != null) {
            editor.addMouseListener(l);
        }
    }

    @Override
    public synchronized void addMouseWheelListener(MouseWheelListener l) {
        super.addMouseWheelListener(l);
        if (editor != null) {
            editor.addMouseWheelListener(l);
        }
    }

    @Override
    public synchronized void removeMouseWheelListener(MouseWheelListener l) {
        super.removeMouseWheelListener(l);
        if (editor != null) {
            editor.removeMouseWheelListener(l);
        }
    }

    @Override
    public void setFocusTraversalKeysEnabled(boolean enabled) {
        super.setFocusTraversalKeysEnabled(enabled);
        if (editor != null) {
            editor.setFocusTraversalKeysEnabled(enabled);
        }
    }

    @Override
    public boolean requestFocusInWindow() {
        return editor.requestFocusInWindow();
    }

    /** The focus moves on from the editor, past the control. */
    @Override
    public void transferFocus() {
        editor.transferFocus();
    }

    @Override
    public void transferFocusBackward() {
        editor.transferFocusBackward();
    }

    /** The component that takes the keyboard. */
    public JComponent getEditor() {
        return editor;
    }

    @Override
    public void setFont(Font font) {
        super.setFont(font);
        if (editor != null) {
            editor.setFont(font);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (editor != null) {
            editor.setEnabled(enabled);
        }
    }

    /** A locked control shows its value but takes no input. */
    public void setLocked(boolean locked) {
        this.locked = locked;
        if (editor instanceof NumberField) {
            ((NumberField) editor).setReadOnly(locked || value.isReadOnly());
        } else if (editor instanceof BoundDatePicker) {
            ((BoundDatePicker) editor).setReadOnly(locked || value.isReadOnly());
        } else if (editor instanceof ReadOnlyControl && value != null) {
            ((ReadOnlyControl) editor).setReadOnly(locked);
        } else if (editor instanceof ModelCheckBox) {
            editor.setEnabled(!locked && isEnabled() && !value.isReadOnly() && ((ModelCheckBox) editor).isModelEnabled());
        }
    }

    @Override
    public boolean isFocusOwner() {
        return editor != null && editor.isFocusOwner();
    }

    public void focusGained(FocusEvent e) {
    }

    public void focusLost(FocusEvent e) {
        commitEdit();
    }

    /** Stores what is typed but not yet stored. */
    public void commitEdit() {
        if (value == null) {
            return;
        }
        if (editor instanceof NumberField) {
            ((NumberField) editor).focusLost(null);
        } else if (editor instanceof BoundDatePicker) {
            try {
                ((BoundDatePicker) editor).commitEdit();
            } catch (ParseException ex) {
                // the value stays
            }
        } else if (editor instanceof ReadOnlyControl) {
            ((ReadOnlyControl) editor).postActionEvent();
        }
    }

    @Override
    public boolean isReadOnly() {
        return value == null || value.isReadOnly();
    }

    /** Takes input unless locked or its value is read-only; a control of a form table's column has none. */
    @Override
    public boolean isEditable() {
        return (value == null || !value.isReadOnly()) && !locked;
    }

    /** Whether no required value is missing. */
    @Override
    public boolean isFilled() {
        return value == null || !value.isRequired();
    }

    @Override
    protected void paintChildren(Graphics g) {
        super.paintChildren(g);
        if (getSeverity() != Severity.OK) {
            g.setColor(ThemeManager.getInstance().getColor(getSeverity() == Severity.ERROR
                    ? ThemeKey.TAX_CHECKER_ICON_HAS_ERRORS : ThemeKey.TAX_CHECKER_ICON_HAS_WARNINGS, ThemeProperty.BUTTON_DEFAULT));
            g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
            g.drawRect(1, 1, getWidth() - 3, getHeight() - 3);
        }
    }

    /** The outline is drawn over the editor, so a marked control paints its editor itself. */
    @Override
    protected boolean isPaintingOrigin() {
        return getSeverity() != Severity.OK;
    }

    @Override
    public boolean isOptimizedDrawingEnabled() {
        return getSeverity() == Severity.OK;
    }

    /** The mark of the field, else, in a table's row, the mark of the cell the row shows. */
    private Severity getSeverity() {
        return element.getSeverity() != Severity.OK || value == null ? element.getSeverity() : value.getSeverity();
    }
}
