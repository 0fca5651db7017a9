package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Writes dates as text in one pattern; no date gives null.
 */
public class DateTextFormatter {

    private final SimpleDateFormat format;

    public DateTextFormatter(SimpleDateFormat format) {
        this.format = format;
    }

    public String valueToString(Date date) {
        return date == null ? null : format.format(date);
    }
}
