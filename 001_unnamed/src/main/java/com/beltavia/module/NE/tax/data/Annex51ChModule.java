package com.beltavia.module.NE.tax.data;

/**
 * Annex 5.1: the commercial buildings in another canton.
 */
public class Annex51ChModule extends RealEstateAnnex {

    public Annex51ChModule(TaxData taxData) {
        super(taxData, 31, "A51CH");
    }
}
