/*
 * Converts between Date and text: parseDate reads the XML Schema date form through
 * DatatypeConverter, and formatDate writes the yyyy-MM-dd pattern with a new SimpleDateFormat in
 * the default time zone on each call.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Logger;

import javax.xml.bind.DatatypeConverter;

public class DateConverter {

    private static final Logger LOGGER = Logger.getLogger(DateConverter.class.getName());
    private static String DATE_PATTERN = "yyyy-MM-dd";

    public static Date parseDate(String value) {
        return DatatypeConverter.parseDate(value).getTime();
    }

    public static String formatDate(Date value) {
        return new SimpleDateFormat(DATE_PATTERN).format(value);
    }
}
