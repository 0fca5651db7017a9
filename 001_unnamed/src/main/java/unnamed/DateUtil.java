package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Dates of the tax year, and the test for a filled field.
 */
public final class DateUtil {

    private DateUtil() {
    }

    /** 1 January of the year, 0:00. */
    public static Date startOfYear(int year) {
        return new GregorianCalendar(year, 0, 1).getTime();
    }

    /** 31 December of the year, 0:00, as a date field holds it. */
    public static Date endOfYear(int year) {
        return new GregorianCalendar(year, 11, 31).getTime();
    }

    /** The milliseconds as seconds. */
    public static double toSeconds(long millis) {
        return millis / 1000.0;
    }

    public static int getYear(Date date) {
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    /** True if the field holds a text that is not blank. */
    public static boolean hasValue(BindableModel field) {
        return field != null && !field.isEmpty();
    }
}
