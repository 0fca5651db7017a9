package com.beltavia.tm.model.CH;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * A valor of the Kursliste with its tax value. The instrument type of the list decides how the
 * valor is valued (getType).
 */
public class ValorEntry {

    /** Quoted in percent of the nominal value, interest on the nominal (code Z5). */
    public static final String BOND = "BOND";
    /** Share, valued per piece with its distributions (B1). */
    public static final String SHARE = "SHARE";
    /** Fund unit, valued per piece with its distributions (B2). */
    public static final String FUND = "FUND";
    /** Valued per piece, without distributions (Z6). */
    public static final String STRUCTURED = "STRUCT";
    /** Coins and precious metals, valued in CHF. */
    public static final String COIN = "COIN";

    protected final int valornummer;
    protected final String waehrungscode;
    protected final double nominalwert;
    protected final double zins;
    protected final Date rueckzahlungsdatum;
    protected final double steuerwert;
    protected final int sequenznummer;
    protected final int emissionsjahr;
    protected final String isocode;
    protected final String kategorie;
    protected final int titelgruppeId;
    protected final String titelgruppe;
    protected final String land;
    protected final String instrumentType;

    public ValorEntry(int valornummer, String waehrungscode, double nominalwert, double zins, Date rueckzahlungsdatum,
            double steuerwert, int sequenznummer, int emissionsjahr, String isocode, String kategorie,
            int titelgruppeId, String titelgruppe, String land, String instrumentType) {
        this.valornummer = valornummer;
        this.waehrungscode = waehrungscode;
        this.nominalwert = nominalwert;
        this.zins = zins;
        this.rueckzahlungsdatum = rueckzahlungsdatum;
        this.steuerwert = steuerwert;
        this.sequenznummer = sequenznummer;
        this.emissionsjahr = emissionsjahr;
        this.isocode = isocode;
        this.kategorie = kategorie;
        this.titelgruppeId = titelgruppeId;
        this.titelgruppe = titelgruppe;
        this.land = land;
        this.instrumentType = instrumentType;
    }

    public int getValornummer() {
        return valornummer;
    }

    public int getSequenznummer() {
        return sequenznummer;
    }

    public String getWaehrungscode() {
        return waehrungscode;
    }

    public double getNominalwert() {
        return nominalwert;
    }

    public double getZins() {
        return zins;
    }

    public Date getRueckzahlungsdatum() {
        return rueckzahlungsdatum;
    }

    public double getSteuerwert() {
        return steuerwert;
    }

    public int getEmissionsjahr() {
        return emissionsjahr;
    }

    public String getKategorie() {
        return kategorie;
    }

    public int getTitelgruppeId() {
        return titelgruppeId;
    }

    public String getTitelgruppe() {
        return titelgruppe;
    }

    /**
     * 0 quoted in percent of the nominal (bonds), 1 share, 2 fund unit, 3 per piece without
     * distributions, 4 a kind not valued yet, 5 coins and metals in CHF.
     */
    public int getType() {
        String type = instrumentType == null ? "" : instrumentType.trim().toUpperCase();
        if (BOND.equals(type)) {
            return 0;
        } else if (SHARE.equals(type)) {
            return 1;
        } else if (FUND.equals(type)) {
            return 2;
        } else if (STRUCTURED.equals(type)) {
            return 3;
        } else if (COIN.equals(type)) {
            return 5;
        }
        return 4;
    }

    /** Emission year and year of repayment, "2010/2020"; empty when one of them is unknown. */
    public String getLaufzeit() {
        if (emissionsjahr == 0 || rueckzahlungsdatum == null) {
            return "";
        }
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(rueckzahlungsdatum);
        return emissionsjahr + "/" + calendar.get(Calendar.YEAR);
    }

    /** Swiss withholding tax is deducted from the income of a Swiss issuer. */
    public boolean isMitVerrechnungSteuerAbzug() {
        return "CH".equalsIgnoreCase(land);
    }

    /** The currency of the tax value is the Swiss franc. */
    public boolean isCodeISO_CHF() {
        return "CHF".equalsIgnoreCase(isocode);
    }
}
