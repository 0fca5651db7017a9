/*
 * Converts between Boolean and the strings "1" and "0"; null maps to null both ways, and parsing
 * treats any string but "1" as false, so "yes" gives FALSE.
 */
package unnamed;

import java.util.logging.Logger;

public class BooleanConverter {

    private static final Logger LOGGER = Logger.getLogger(BooleanConverter.class.getName());

    public static Boolean parseBoolean(String value) {
        return (value == null) ? null : (value.equalsIgnoreCase("1") ? Boolean.TRUE : Boolean.FALSE);
    }

    public static String formatBoolean(Boolean value) {
        return (value == null) ? null : (value ? "1" : "0");
    }
}
