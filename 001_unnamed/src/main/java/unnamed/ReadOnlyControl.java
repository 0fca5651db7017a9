package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.Format;
import java.text.ParseException;
import java.text.ParsePosition;

import javax.swing.JTextField;

/**
 * Text control of a page: shows its value through its format and, unless read-only, writes the
 * typed text back into the value on Enter or when focus leaves. Text the format cannot read is
 * stored as typed, for the value to convert or refuse.
 */
public class ReadOnlyControl extends JTextField implements CellControl, PropertyChangeListener {
    private final Element2 element;
    private final FieldProperties properties;
    private final Format format;
    private final String mask;
    private EditableCell2 value;
    private boolean readOnly = false;

    public ReadOnlyControl(Section section, Element2 element, FieldProperties properties, Format format, String mask) {
        this.element = element;
        this.properties = properties;
        this.format = format;
        this.mask = mask;
        if (section != null) {
            setFont(section.getFont());
        }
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
    }

    /**
     * The control of an element of a form built in code: a number element gives the format and
     * whether the control can be edited.
     */
    public ReadOnlyControl(Section section, Element2 element) {
        this(section, element, null, element instanceof NumberElement ? ((NumberElement) element).createFormat() : null,
                null);
        setReadOnly(element instanceof NumberElement && ((NumberElement) element).isReadOnly());
    }

    public Element2 getControl() {
        return element;
    }

    /** The column width of the text field, public as CellControl has it. */
    @Override
    public int getColumnWidth() {
        return super.getColumnWidth();
    }

    public String getCtrlName() {
        return element.getId();
    }

    @Override
    public FieldProperties getProperties() {
        return properties;
    }

    @Override
    public Format getFormat() {
        return format;
    }

    /**
     * The input mask of the text (as javax.swing.text.MaskFormatter reads it), or null.
     */
    public String getMask() {
        return mask;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
        updateEditable();
    }

    public void attachValue(EditableCell2 value) {
        detachValue(false);
        this.value = value;
        value.addListener(this);
        showValue(value);
    }

    public void detachValue(boolean deleted) {
        if (value != null) {
            value.removeListener(this);
            value = null;
            setText("");
        }
    }

    public void propertyChange(PropertyChangeEvent evt) {
        if (value != null) {
            showValue(value);
        }
    }

    private void showValue(EditableCell2 cell) {
        Object v = cell.getValue();
        setText(format != null && v != null ? format.format(v) : cell.getText());
        updateEditable();
    }

    private void updateEditable() {
        setEditable(!readOnly && (value == null || !value.isReadOnly()));
    }

    private void store() {
        if (value == null || !isEditable()) {
            return;
        }
        Object typed = getText();
        if (format != null && getText().length() > 0) {
            try {
                ParsePosition pos = new ParsePosition(0);
                Object parsed = format.parseObject(getText(), pos);
                if (parsed == null || pos.getIndex() != getText().length()) {
                    throw new ParseException(getText(), pos.getIndex());
                }
                typed = parsed;
            } catch (ParseException ex) {
                // kept as text
            }
        }
        value.setValue(typed);
        showValue(value);
    }
}
