/*
 * Converts between Integer and XML Schema int text through DatatypeConverter, passing null through
 * unchanged in both directions.
 */
package unnamed;

import java.util.logging.Logger;

import javax.xml.bind.DatatypeConverter;

public class IntegerConverter {

    private static final Logger LOGGER = Logger.getLogger(IntegerConverter.class.getName());

    public static Integer parseInteger(String value) {
        // Only non-null text is parsed; text that is not a valid int, such as "12a", makes
        // DatatypeConverter throw.
        if (value != null) {
            return DatatypeConverter.parseInt(value);
        } else {
            return null;
        }
    }

    public static String formatInteger(Integer value) {
        if (value != null) {
            return DatatypeConverter.printInt(value);
        } else {
            return null;
        }
    }
}
