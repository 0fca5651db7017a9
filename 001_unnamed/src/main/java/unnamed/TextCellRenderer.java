/*
 * Builds the text editor of a table column and checks what is typed into it. The constructor takes
 * a masked or plain field from createEditor. For an unmasked column with a positive length, it
 * swaps in a document that refuses, with a beep, any insert that would go past that length.
 * getCellEditorValue turns the text of a number column into a Number. stopCellEditing uses that
 * value to keep the edit open while it is no number or lies outside minimum and maximum.
 */
package unnamed;

import java.text.Format;
import java.text.ParseException;
import java.text.ParsePosition;

import javax.swing.JFormattedTextField;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.MaskFormatter;
import javax.swing.text.PlainDocument;

import com.beltavia.app.tool.Alerts;

/**
 * Column of a text control: the editor takes at most the given number of characters (none above
 * 0) and follows the input mask, if any. A number column keeps the edit open, with a beep, while
 * its text is no number or lies outside the limits.
 */
class TextCellRenderer extends DefaultCellRenderer {
    private final int dataType;
    private final Double minimum;
    private final Double maximum;

    TextCellRenderer(final int columns, boolean editable, boolean trimmed, String mask, int dataType, int alignment,
                     Format format, Double minimum, Double maximum) {
        super(editable, trimmed, format, createEditor(mask));
        this.dataType = dataType;
        this.minimum = minimum;
        this.maximum = maximum;
        setAlignment(alignment);
        editor.setHorizontalAlignment(alignment);
        if (columns > 0 && mask == null) {
            editor.setDocument(new PlainDocument() {
                @Override
                public void insertString(int offset, String s, AttributeSet a) throws BadLocationException {
                    // An insert that would go past the limit is refused whole, not cut: with
                    // columns 5 and 3 characters held, inserting "abc" gives 6 > 5 and beeps.
                    if (s != null && getLength() + s.length() > columns) {
                        Alerts.beep();
                    } else {
                        super.insertString(offset, s, a);
                    }
                }
            });
        }
    }

    private static JTextField createEditor(String mask) {
        if (mask != null) {
            try {
                return new JFormattedTextField(new MaskFormatter(mask));
            } catch (ParseException ex) {
                // A mask that MaskFormatter cannot parse is logged, and the column falls back to a
                // plain field.
                TableBinder.LOG.warning("input mask not usable: " + mask);
            }
        }
        return new JTextField();
    }

    /**
     * Numbers are read through the format when there is one; empty text gives null.
     */
    @Override
    public Object getCellEditorValue() {
        Object text = super.getCellEditorValue();
        if (dataType != FieldProperties.NUMBER || text.toString().trim().length() == 0) {
            return text;
        }
        try {
            ParsePosition end = new ParsePosition(0);
            Object number = format != null ? format.parseObject(text.toString().trim(), end)
                : Double.valueOf(text.toString().trim());
            // With a format, the parse must use the whole trimmed text: "12x" stops at index 2 of
            // 3, so the result is null rather than 12.
            return format == null || end.getIndex() == text.toString().trim().length() ? number : null;
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    @Override
    public boolean stopCellEditing() {
        // Empty text skips the check, so a number cell can be cleared.
        if (dataType == FieldProperties.NUMBER && editor.getText().trim().length() > 0) {
            Object value = getCellEditorValue();
            // A null or non-number value becomes NaN, so unreadable text fails the same test as an
            // out-of-range value; with maximum 100, typing 150 beeps and keeps the edit open.
            double number = value instanceof Number ? ((Number) value).doubleValue() : Double.NaN;
            if (Double.isNaN(number) || (minimum != null && number < minimum) || (maximum != null && number > maximum)) {
                Alerts.beep();
                return false;
            }
        }
        return super.stopCellEditing();
    }
}
