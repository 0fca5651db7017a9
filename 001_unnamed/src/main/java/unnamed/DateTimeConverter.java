/*
 * Converts between Date and XML Schema dateTime text through DatatypeConverter; formatting first
 * places the Date in a GregorianCalendar with the default time zone, so the printed offset is that
 * zone's offset at that instant.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.logging.Logger;

import javax.xml.bind.DatatypeConverter;

public class DateTimeConverter {

    private static final Logger LOGGER = Logger.getLogger(DateTimeConverter.class.getName());

    public static Date parseDateTime(String value) {
        return DatatypeConverter.parseDateTime(value).getTime();
    }

    public static String formatDateTime(Date value) {
        Calendar cal = new GregorianCalendar();
        cal.setTime(value);
        return DatatypeConverter.printDateTime(cal);
    }
}
