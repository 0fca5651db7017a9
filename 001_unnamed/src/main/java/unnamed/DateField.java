/*
 * Keeps the cell's value as a Date. convert passes a Date or null through unchanged, and parses
 * any other value's trimmed text strictly in PATTERN; blank text gives no date. getText writes the
 * value back in the same pattern.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A cell holding a date; its text is day.month.year ("31.12.2013").
 */
public class DateField extends EditableCell2 {
    private static final String PATTERN = "dd.MM.yyyy";

    public DateField() {
    }

    public DateField(String id) {
        super(id);
    }

    @Override
    public Date getValue() {
        return (Date) super.getValue();
    }

    /** The year of the date; 0 without a date. */
    public int getYear() {
        return getValue() == null ? 0 : DateUtil.getYear(getValue());
    }

    public Date getDate() {
        return getValue();
    }

    @Override
    protected Object convert(Object value) {
        if (value == null || value instanceof Date) {
            return value;
        }
        String text = value.toString().trim();
        if (text.length() == 0) {
            return null;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat(PATTERN);
            // Strict parsing rejects a day such as 31.02.2013 instead of rolling it into March.
            // The ParseException is rethrown as IllegalArgumentException carrying the text.
            format.setLenient(false);
            return format.parse(text);
        } catch (ParseException ex) {
            throw new IllegalArgumentException(text, ex);
        }
    }

    @Override
    public String getText() {
        Date date = getValue();
        return date == null ? "" : new SimpleDateFormat(PATTERN).format(date);
    }
}
