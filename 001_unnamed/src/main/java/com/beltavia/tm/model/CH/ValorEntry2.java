/*
 * Extends ValorEntry with the ISIN and returns the inherited land through getCountry. It takes
 * java.sql.Date, a subclass of java.util.Date, so a repayment date read by a query goes straight
 * to the parent.
 */
package com.beltavia.tm.model.CH;

import java.sql.Date;

/**
 * A valor row as the Kursliste queries read it, with its ISIN and country.
 */
public class ValorEntry2 extends ValorEntry {

    private final String isin;

    /**
     * Here isin comes between titelgruppe and land, so a caller following the parent's order can
     * shift the strings by one without a compile error.
     */
    public ValorEntry2(int valornummer, String waehrungscode, double nominalwert, double zins, Date rueckzahlungsdatum,
            double steuerwert, int sequenznummer, int emissionsjahr, String isocode, String kategorie,
            int titelgruppeId, String titelgruppe, String isin, String land, String instrumentType) {
        super(valornummer, waehrungscode, nominalwert, zins, rueckzahlungsdatum, steuerwert, sequenznummer,
                emissionsjahr, isocode, kategorie, titelgruppeId, titelgruppe, land, instrumentType);
        this.isin = isin;
    }

    public String getISIN() {
        return isin;
    }

    public String getCountry() {
        return land;
    }
}
