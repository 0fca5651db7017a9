package com.beltavia.app.tool;

import java.text.Collator;
import java.util.Comparator;

/**
 * Orders texts as the user reads them: by the rules of the default locale, case and accents
 * counting last.
 */
public class TextComparator implements Comparator<String> {

    private final Collator collator = Collator.getInstance();

    public int compare(String a, String b) {
        return collator.compare(a, b);
    }
}
