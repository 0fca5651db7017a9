/*
 * Holds one tax authority's id, canton and address fields exactly as given at construction and
 * returns them through the IBehoerde getters. Nothing is computed, checked or changed afterwards,
 * so a null string or a null module passes straight through to whoever reads it.
 */
package com.beltavia.tax.data;

import com.beltavia.tax.components.interfaces.Module;

public class BehoerdeImpl implements IBehoerde {

    private final int behoerdeId;
    /**
     * The canton of the authority; behoerdeId is the key that IBehoerdenProvider.get takes.
     */
    private final Module module;
    private final String ort;
    private final String bezeichnung;
    private final String zusatzangaben;
    private final String behoerde;
    private final String strasse;
    private final String plz;
    private final String telefon;
    private final String gueltigAb;

    /**
     * The arguments run behoerdeId, module, then eight String arguments in a row, so two of them
     * swapped by position still compile and go unnoticed.
     */
    public BehoerdeImpl(int behoerdeId, Module module, String ort, String bezeichnung, String zusatzangaben,
            String behoerde, String strasse, String plz, String telefon, String gueltigAb) {
        this.behoerdeId = behoerdeId;
        this.module = module;
        this.ort = ort;
        this.bezeichnung = bezeichnung;
        this.zusatzangaben = zusatzangaben;
        this.behoerde = behoerde;
        this.strasse = strasse;
        this.plz = plz;
        this.telefon = telefon;
        this.gueltigAb = gueltigAb;
    }

    @Override
    public int getBehoerdeId() {
        return behoerdeId;
    }

    @Override
    public Module getModule() {
        return module;
    }

    @Override
    public String getOrt() {
        return ort;
    }

    @Override
    public String getBezeichnung() {
        return bezeichnung;
    }

    @Override
    public String getZusatzangaben() {
        return zusatzangaben;
    }

    @Override
    public String getBehoerde() {
        return behoerde;
    }

    @Override
    public String getStrasse() {
        return strasse;
    }

    @Override
    public String getPlz() {
        return plz;
    }

    @Override
    public String getTelefon() {
        return telefon;
    }
}
