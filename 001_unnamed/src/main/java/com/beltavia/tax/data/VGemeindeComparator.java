package com.beltavia.tax.data;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * Orders tax municipalities by name, as a German reader expects (umlauts and accents next to their
 * plain letters).
 */
public class VGemeindeComparator implements Comparator<IVGemeinde> {

    public enum Field {
        Name
    }

    private final Collator collator = Collator.getInstance(Locale.GERMAN);

    public VGemeindeComparator(Field field) {
        // Name is the only field to sort by.
    }

    @Override
    public int compare(IVGemeinde a, IVGemeinde b) {
        return collator.compare(a.getName(), b.getName());
    }
}
