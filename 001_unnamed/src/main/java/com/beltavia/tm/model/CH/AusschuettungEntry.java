/*
 * Holds one Kursliste distribution row as given. Every field is fixed except the remark, which
 * addComment extends as more remark lines of the same distribution arrive. Nothing is validated,
 * and amounts, flags and dates pass through unchanged.
 */
package com.beltavia.tm.model.CH;

/**
 * A distribution (dividend, interest or capital repayment) of a valor, with the remarks the
 * Kursliste gives for it.
 */
public class AusschuettungEntry {

    private final int id;
    /**
     * The dates are kept as strings in the row's own form; nothing here parses or compares them.
     */
    private final String exDatum;
    /**
     * Not final, because addComment appends to it after construction.
     */
    private String bemerkung;
    private final int valornummer;
    private final String zahlbarBis;
    private final String coupon;
    private final double bruttobetragCHF;
    private final double steuerbetrag;
    private final int sequenznummer;
    private final String abkuerzung;
    private final double zinssatz21;
    private final String zinsDat21;
    private final boolean withHoldingTax;
    private final boolean paymentAscertained;
    private final boolean taxEvent;
    private final boolean capitalGain;
    private final boolean gratis;

    public AusschuettungEntry(int id, String exDatum, String bemerkung, int valornummer, String zahlbarBis,
            String coupon, double bruttobetragCHF, double steuerbetrag, int sequenznummer, String abkuerzung,
            double zinssatz21, String zinsDat21, boolean withHoldingTax, boolean paymentAscertained,
            boolean taxEvent, boolean capitalGain, boolean gratis) {
        this.id = id;
        this.exDatum = exDatum;
        this.bemerkung = bemerkung;
        this.valornummer = valornummer;
        this.zahlbarBis = zahlbarBis;
        this.coupon = coupon;
        this.bruttobetragCHF = bruttobetragCHF;
        this.steuerbetrag = steuerbetrag;
        this.sequenznummer = sequenznummer;
        this.abkuerzung = abkuerzung;
        this.zinssatz21 = zinssatz21;
        this.zinsDat21 = zinsDat21;
        this.withHoldingTax = withHoldingTax;
        this.paymentAscertained = paymentAscertained;
        this.taxEvent = taxEvent;
        this.capitalGain = capitalGain;
        this.gratis = gratis;
    }

    public int getid() {
        return id;
    }

    /** A further remark of the same distribution, on a line of its own. */
    public void addComment(String comment) {
        // Null or empty input leaves the remark as it was.
        if (comment == null || comment.length() == 0) {
            return;
        }
        // An empty or null remark is replaced rather than joined, so "a" then "b" gives "a\nb",
        // while null then "b" gives "b". Empty comments are dropped above, so no blank lines
        // appear.
        bemerkung = bemerkung == null || bemerkung.length() == 0 ? comment : bemerkung + "\n" + comment;
    }

    public String getExDatum() {
        return exDatum;
    }

    public String getBemerkung() {
        return bemerkung;
    }

    public int getValornummer() {
        return valornummer;
    }

    public String getZahlbarBis() {
        return zahlbarBis;
    }

    public double getBruttobetragCHF() {
        return bruttobetragCHF;
    }

    public double getSteuerbetrag() {
        return steuerbetrag;
    }

    public int getSequenznummer() {
        return sequenznummer;
    }

    public double getZinssatz21() {
        return zinssatz21;
    }

    public String getZinsDat21() {
        return zinsDat21;
    }

    public boolean isWithHoldingTax() {
        return withHoldingTax;
    }

    public boolean isCapitalGain() {
        return capitalGain;
    }

    public boolean isGratis() {
        return gratis;
    }
}
