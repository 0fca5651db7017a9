/*
 * Holds a Kursliste company row and joins its name, sub-fund and place into the display text of
 * getTitelString.
 */
package com.beltavia.tm.model.CH;

/**
 * A company (title) of the Kursliste.
 */
public class TitelEntry {

    private final int id;
    private final String bezeichnung;
    private final String kurBez;
    private final String subFonds;
    private final String ort;

    /**
     * The gesellschaftsId argument becomes the id that getId returns.
     */
    public TitelEntry(int gesellschaftsId, String bezeichnung, String kurBez, String subFonds, String ort) {
        this.id = gesellschaftsId;
        this.bezeichnung = bezeichnung;
        this.kurBez = kurBez;
        this.subFonds = subFonds;
        this.ort = ort;
    }

    public int getId() {
        return id;
    }

    public String getBezeichnung() {
        return bezeichnung;
    }

    public String getSubFonds() {
        return subFonds;
    }

    public String getOrt() {
        return ort;
    }

    /** Name, then the sub-fund, then the place: "Beispiel Fonds AG, Anteile A, Zürich". */
    public String getTitelString() {
        // A null name starts the text empty. A sub-fund or place that is null or blank after
        // trimming is left out together with its comma. The parts that are added are trimmed but
        // the name is not, so ("X", " ", " Bern ") gives "X, Bern".
        StringBuilder sb = new StringBuilder(bezeichnung == null ? "" : bezeichnung);
        if (subFonds != null && subFonds.trim().length() > 0) {
            sb.append(", ").append(subFonds.trim());
        }
        if (ort != null && ort.trim().length() > 0) {
            sb.append(", ").append(ort.trim());
        }
        return sb.toString();
    }
}
