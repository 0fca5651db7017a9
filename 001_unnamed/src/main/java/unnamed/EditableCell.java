package unnamed;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Editable cell of a page: a choice control of proposals in a panel. In mode FREE_TEXT any text
 * may be typed as well; in mode PICK only a proposal may be chosen. The choice control is the
 * editor that gets the keyboard.
 */
public class EditableCell extends JPanel implements CellControl {
    public static final int PICK = 0;
    public static final int FREE_TEXT = 1;

    private final int mode;
    private final String[] items;
    private final ChoiceControl editor;

    public EditableCell(Section section, Element2 element, int mode, String[] items) {
        super(new BorderLayout());
        this.mode = mode;
        this.items = items;
        editor = new ChoiceControl(section, element, items, false);
        editor.setEditable(mode == FREE_TEXT);
        add(editor, BorderLayout.CENTER);
    }

    /** A pick list of a form built in code; the value's choices are offered. */
    public EditableCell(Section section, CheckElement element) {
        this(section, element, PICK, new String[0]);
        editor.setEnabled(element.isEditable());
    }

    public Element2 getControl() {
        return editor.getControl();
    }

    public String getCtrlName() {
        return editor.getCtrlName();
    }

    public int getMode() {
        return mode;
    }

    public String[] getItems() {
        return items;
    }

    /**
     * False while the attached value is read-only.
     */
    public boolean isEditable() {
        return editor.isEnabled();
    }

    public JComponent getEditor() {
        return editor;
    }

    @Override
    public FieldProperties getProperties() {
        return new FieldProperties(8, false, FieldProperties.TEXT, null, null);
    }

    public void attachValue(EditableCell2 value) {
        editor.attachValue(value);
    }

    public void detachValue(boolean deleted) {
        editor.detachValue(deleted);
    }
}
