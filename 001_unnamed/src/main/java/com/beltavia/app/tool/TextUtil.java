package com.beltavia.app.tool;

/**
 * Prepares text for an XML file: XML 1.0 can't hold control characters other than tab, line feed
 * and carriage return, nor a missing text.
 */
public final class TextUtil {

    private TextUtil() {
    }

    /** The text is null or holds a character that XML can't hold. */
    public static boolean needsEncoding(String text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!isXmlChar(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** The text without the characters that XML can't hold; null gives an empty text. */
    public static String encode(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (isXmlChar(c)) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private static boolean isXmlChar(char c) {
        return c >= 0x20 && c != 0xFFFE && c != 0xFFFF || c == '\t' || c == '\n' || c == '\r';
    }
}
