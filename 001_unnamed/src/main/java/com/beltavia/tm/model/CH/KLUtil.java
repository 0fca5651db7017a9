package com.beltavia.tm.model.CH;

import java.util.regex.Pattern;

/**
 * Recognises the search input of the Kursliste: a valor number with an optional sequence number,
 * "1234" or "1234(5)", or an ISIN, two letters, nine letters or digits and a check digit.
 */
public final class KLUtil {

    private static final Pattern VALOR = Pattern.compile("\\d+(\\(\\d+\\))?");
    private static final Pattern ISIN = Pattern.compile("[A-Za-z]{2}[A-Za-z0-9]{9}\\d");

    private KLUtil() {
    }

    public static boolean isValorNumber(String text) {
        return text != null && VALOR.matcher(text.trim()).matches();
    }

    public static boolean isValorOrIsinNumber(String text) {
        return isValorNumber(text) || (text != null && ISIN.matcher(text.trim()).matches());
    }

    /** "1234(5)" gives {"1234", "5"}, "1234" gives {"1234"}. */
    public static String[] getValorCriteria(String text) {
        String value = text.trim();
        int open = value.indexOf('(');
        if (open < 0) {
            return new String[] { value };
        }
        return new String[] { value.substring(0, open), value.substring(open + 1, value.indexOf(')', open)) };
    }

    /** Doubles each single quote, so the text can stand inside an SQL string literal. */
    public static String escapeSqlStringParameter(String text) {
        return text.replace("'", "''");
    }
}
