package com.beltavia.tax.data;

/**
 * A place of residence (Wohnort) and the tax municipality it belongs to.
 */
public interface IWGemeinde {

    String getOrt();

    int getVGemeindeId();
}
