/*
 * Checks that each XML converter parses its text form and formats back. The converters cover
 * booleans, dates, date-times, doubles, integers, longs and years, including null and edge
 * spellings.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

class XmlConvertersTest {

    @Test
    void valuesGoBothWaysInTheirXmlForm() {
        assertEquals(Boolean.TRUE, BooleanConverter.parseBoolean("1"));
        // Only "1" reads as true here; the word "true" gives FALSE.
        assertEquals(Boolean.FALSE, BooleanConverter.parseBoolean("true"));
        assertNull(BooleanConverter.parseBoolean(null));
        assertEquals("0", BooleanConverter.formatBoolean(false));

        Date day = new GregorianCalendar(2013, Calendar.DECEMBER, 31).getTime();
        assertEquals(day, DateConverter.parseDate("2013-12-31"));
        assertEquals("2013-12-31", DateConverter.formatDate(day));

        Date moment = new GregorianCalendar(2013, Calendar.MARCH, 5, 14, 30, 15).getTime();
        // A local date-time must survive formatting and parsing unchanged. The Z form below is
        // read as UTC, so 1970-01-01T00:00:00Z is epoch 0.
        assertEquals(moment, DateTimeConverter.parseDateTime(DateTimeConverter.formatDateTime(moment)));
        assertEquals(0L, DateTimeConverter.parseDateTime("1970-01-01T00:00:00Z").getTime());

        assertEquals(1234.5, DoubleConverter.parseDouble("1234.5"));
        // "INF" parses as positive infinity, and a null double formats as null.
        assertEquals(Double.POSITIVE_INFINITY, DoubleConverter.parseDouble("INF"));
        assertEquals("1234.5", DoubleConverter.formatDouble(1234.5));
        assertNull(DoubleConverter.formatDouble(null));

        // Surrounding spaces are ignored when parsing.
        assertEquals(-42, IntegerConverter.parseInteger(" -42 "));
        assertEquals("42", IntegerConverter.formatInteger(42));
        // The value lies beyond the int range, so it needs the long converter.
        assertEquals(9000000000L, LongConverter.parseLong("9000000000"));
        assertEquals("9000000000", LongConverter.formatLong(9000000000L));

        // A full date yields just its year.
        assertEquals(2013, YearConverter.parseYear("2013-06-30"));
        assertEquals("2013", YearConverter.formatYear(2013));
    }
}
