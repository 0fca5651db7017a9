/*
 * Converts between Double and XML Schema double text through DatatypeConverter, passing null
 * through unchanged in both directions; special values use the schema spellings such as INF and
 * NaN.
 */
package unnamed;

import java.util.logging.Logger;

import javax.xml.bind.DatatypeConverter;

public class DoubleConverter {

    private static final Logger LOGGER = Logger.getLogger(DoubleConverter.class.getName());

    public static Double parseDouble(String value) {
        // Only non-null text reaches DatatypeConverter; malformed text makes it throw.
        if (value != null) {
            return DatatypeConverter.parseDouble(value);
        } else {
            return null;
        }
    }

    public static String formatDouble(Double value) {
        if (value != null) {
            return DatatypeConverter.printDouble(value);
        } else {
            return null;
        }
    }
}
