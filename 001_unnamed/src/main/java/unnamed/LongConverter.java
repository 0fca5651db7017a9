package unnamed;

import java.util.logging.Logger;

import javax.xml.bind.DatatypeConverter;

public class LongConverter {

    private static final Logger LOGGER = Logger.getLogger(LongConverter.class.getName());

    /**
     * Null passes through. Text that is not a valid xsd:long throws NumberFormatException.
     */
    public static Long parseLong(String value) {
        if (value != null) {
            return DatatypeConverter.parseLong(value);
        } else {
            return null;
        }
    }

    /**
     * Null passes through. Otherwise prints the decimal form, for example 7 gives "7".
     */
    public static String formatLong(Long value) {
        if (value != null) {
            return DatatypeConverter.printLong(value);
        } else {
            return null;
        }
    }
}
