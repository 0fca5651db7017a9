package com.beltavia.app.tool;

import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Locale;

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

    /** True if the text is null or has no characters. */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /** True if the text has at least one character. */
    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    /** True if the text is null or holds only white space. */
    public static boolean isBlank(String text) {
        return !hasText(text);
    }

    /** True if the text ends with the character. */
    /** Whether the text ends with the end; false for a missing text or end. */
    public static boolean endsWith(String text, String end) {
        return text != null && end != null && text.endsWith(end);
    }

    public static boolean endsWith(String text, char c) {
        return text != null && text.length() > 0 && text.charAt(text.length() - 1) == c;
    }

    /** True if the text is a number: digits, with an optional sign and decimal point. */
    public static boolean isNumeric(String text) {
        return hasText(text) && text.trim().matches("[+-]?(\\d+\\.?\\d*|\\.\\d+)");
    }

    /** True if the text starts with the prefix; a null text starts with nothing. */
    public static boolean startsWith(String text, String prefix) {
        return text != null && text.startsWith(prefix);
    }

    /** Unifies the line ends to '\n' and trims the text; null stays null. */
    public static String normalize(String text) {
        if (text == null) {
            return null;
        }
        return text.replace("\r\n", "\n").replace('\r', '\n').trim();
    }

    /**
     * The number the text starts with, "1'250.50 EUR" gives 1250.5; null when it starts with none.
     * Apostrophes group the digits.
     */
    public static Number parseNumber(String text) {
        if (!hasText(text)) {
            return null;
        }
        NumberFormat format = NumberFormat.getInstance(Locale.US);
        format.setGroupingUsed(false);
        return format.parse(text.trim().replace("'", ""), new ParsePosition(0));
    }
}
