package com.beltavia.module.NE.tax.data;

/**
 * Annex 5.1: the commercial buildings in the canton.
 */
public class Annex51CnModule extends RealEstateAnnex {

    public Annex51CnModule(TaxData taxData) {
        super(taxData, 30, "A51CN");
    }
}
