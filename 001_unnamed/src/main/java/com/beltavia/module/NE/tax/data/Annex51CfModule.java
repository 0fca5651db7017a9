package com.beltavia.module.NE.tax.data;

/**
 * Annex 5.1: the commercial buildings abroad, completing those in another canton.
 */
public class Annex51CfModule extends RealEstateAnnex {

    public Annex51CfModule(TaxData taxData) {
        super(taxData, 39, "A51CF");
    }
}
