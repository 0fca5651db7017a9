package com.beltavia.tax.data;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * Orders school municipalities by name, as a German reader expects.
 */
public class SGemeindeComparator implements Comparator<ISGemeinde> {

    public enum Field {
        Name
    }

    private final Collator collator = Collator.getInstance(Locale.GERMAN);

    public SGemeindeComparator(Field field) {
        // Name is the only field to sort by.
    }

    @Override
    public int compare(ISGemeinde a, ISGemeinde b) {
        return collator.compare(a.getName(), b.getName());
    }
}
