package unnamed;

import com.beltavia.app.tool.ListReader;

import java.util.ArrayList;
import java.util.List;

/**
 * The treaty rates of foreign withholding tax, from the code list KL.DbaSteuersaetze: each code
 * is "country:D|Z:ALL|NP|JP:O|P" (dividends or interest, scope, other equity or participation
 * certificate), its name the rate in percent.
 */
public final class RateLookup {

    private static List<RateEntry> entries;

    private RateLookup() {
    }

    private static synchronized List<RateEntry> getEntries() {
        if (entries == null) {
            entries = new ArrayList<RateEntry>();
            ListReader reader = new ListReader("KL.DbaSteuersaetze", true);
            reader.read();
            for (int i = 0; i < reader.getCodes().size(); i++) {
                String[] key = reader.getCodes().get(i).split(":");
                entries.add(new RateEntry(key[0], "D".equals(key[1]) ? RateKind.TaxRateForDividends
                        : RateKind.TaxRateForInterests, TaxScope.valueOf(key[2]),
                        "P".equals(key[3]) ? SecurityKind.ParticipationCertificate : SecurityKind.Other,
                        Double.parseDouble(reader.getNames().get(i))));
            }
            reader.close();
        }
        return entries;
    }

    /** The first rate of the country on the income, for any kind of equity when type is null. */
    public static TaxRate find(String country, RateKind kind, SecurityKind type, TaxScope scope) {
        for (RateEntry entry : getEntries()) {
            if (entry.matches(country, kind, scope) && (type == null || entry.getType() == type)) {
                return entry;
            }
        }
        return null;
    }

    /** A rate of the country, or null when the treaties name none. */
    public static RateEntry find(String country) {
        for (RateEntry entry : getEntries()) {
            if (country != null && entry.matches(country, RateKind.TaxRateForDividends, TaxScope.ALL)
                    || country != null && entry.matches(country, RateKind.TaxRateForInterests, TaxScope.ALL)) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Offers the distinct rates of the country on the income that the filter accepts: the labels
     * "15 %", the codes "15". With includeZero 0 % is offered too, with withEmpty an empty choice
     * comes first.
     */
    public static void fillRates(BindableModel model, String country, RateKind kind, boolean includeZero,
            boolean withEmpty, RateFilter filter, TaxScope scope) {
        List<String> codes = new ArrayList<String>();
        if (withEmpty) {
            codes.add("");
        }
        if (includeZero) {
            codes.add("0");
        }
        for (RateEntry entry : getEntries()) {
            String code = format(entry.getRate());
            if (entry.matches(country, kind, scope) && (filter == null || filter.accept(entry)) && !codes.contains(code)) {
                codes.add(code);
            }
        }
        String[] labels = new String[codes.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = codes.get(i).length() == 0 ? "" : codes.get(i) + " %";
        }
        model.setChoices(labels, codes.toArray(new String[0]));
    }

    private static String format(double rate) {
        return rate == Math.rint(rate) ? String.valueOf((long) rate) : String.valueOf(rate);
    }
}
