package com.beltavia.app.tool;

/**
 * Null-safe string helpers.
 */
public final class StringUtil {

    private StringUtil() {
    }

    /** True if the text holds at least one character that is not white space. */
    public static boolean hasText(String text) {
        return text != null && text.trim().length() > 0;
    }

    /** Unifies the line ends to '\n' and trims the text; null stays null. */
    public static String normalize(String text) {
        if (text == null) {
            return null;
        }
        return text.replace("\r\n", "\n").replace('\r', '\n').trim();
    }

    /** True if the text is a plain number: an optional minus, digits and at most one decimal point or comma. */
    public static boolean isNumeric(String text) {
        return text != null && text.matches("-?\\d+([.,]\\d+)?");
    }
}
