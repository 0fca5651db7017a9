package unnamed;

import com.beltavia.tm.model.CH.AusschuettungEntry;
import com.beltavia.tm.model.CH.ICHKursliste;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Turns the distributions of a valor in the Kursliste into the income entries of a security.
 */
public final class DetailLoader {

    private DetailLoader() {
    }

    /** One entry per dividend: dates, gross amount per piece, withholding tax and bonus shares. */
    public static Collection<IncomeEntry> loadDividendDetails(ICHKursliste kursliste, int valor, int sequence) {
        List<IncomeEntry> entries = new ArrayList<IncomeEntry>();
        for (Object item : kursliste.getAusschuettung(valor, sequence)) {
            AusschuettungEntry distribution = (AusschuettungEntry) item;
            StockIncomeEntry entry = new StockIncomeEntry();
            entry.setExDate(parse(distribution.getExDatum()));
            entry.setPayoutDate(parse(distribution.getZahlbarBis()));
            entry.setBonusShare(distribution.isGratis());
            if (distribution.isCapitalGain()) {
                entry.setCapitalRepayment(distribution.getBruttobetragCHF());
            } else {
                entry.setIncomePerShare(distribution.getBruttobetragCHF());
            }
            entry.setWithholding(distribution.isWithHoldingTax());
            entries.add(entry);
        }
        return entries;
    }

    /** One entry per interest payment: its date and rate in percent of the nominal value. */
    public static Collection<IncomeEntry> loadInterestDetails(ICHKursliste kursliste, int valor, int sequence) {
        List<IncomeEntry> entries = new ArrayList<IncomeEntry>();
        for (Object item : kursliste.getAusschuettung(valor, sequence)) {
            AusschuettungEntry distribution = (AusschuettungEntry) item;
            BondIncomeEntry entry = new BondIncomeEntry();
            Date date = parse(distribution.getZinsDat21());
            entry.setInterestDate(date != null ? date : parse(distribution.getZahlbarBis()));
            entry.setIncomeRate(distribution.getZinssatz21());
            entry.setWithholding(distribution.isWithHoldingTax());
            entries.add(entry);
        }
        return entries;
    }

    /** A security taken from the Kursliste gets its distributions again when it holds none. */
    public static void complete(ICHKursliste kursliste, EquityDetail security) {
        if (security.isWithoutKursliste() || security.getValorNumber() == null || !security.getTaxEntries().isEmpty()) {
            return;
        }
        int valor = security.getValorNumber().intValue();
        security.getTaxEntries().addAll(security.isDividend() ? loadDividendDetails(kursliste, valor, 0)
                : loadInterestDetails(kursliste, valor, 0));
    }

    private static Date parse(String text) {
        try {
            return text == null ? null : new SimpleDateFormat("yyyy-MM-dd").parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
