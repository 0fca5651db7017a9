/*
 * Converts between a year number and text: parsing reads an XML Schema date string through
 * DatatypeConverter and keeps only its year, and formatting prints the Integer as plain digits.
 */
package unnamed;

import java.util.Calendar;
import java.util.logging.Logger;

import javax.xml.bind.DatatypeConverter;

public class YearConverter {

    private static final Logger LOGGER = Logger.getLogger(YearConverter.class.getName());

    public static Integer parseYear(String value) {
        return DatatypeConverter.parseDate(value).get(Calendar.YEAR);
    }

    public static String formatYear(Integer value) {
        return DatatypeConverter.printInt(value);
    }
}
