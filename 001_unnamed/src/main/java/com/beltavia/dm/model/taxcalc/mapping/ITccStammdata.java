package com.beltavia.dm.model.taxcalc.mapping;

/**
 * The master data of the tax calculator component, by the names of its entries ("steuerJahr",
 * "kanton", "NameSt", ...).
 */
public interface ITccStammdata {

    /** The entry of the name; the component creates it on first request. */
    ITccValue get(String name);
}
