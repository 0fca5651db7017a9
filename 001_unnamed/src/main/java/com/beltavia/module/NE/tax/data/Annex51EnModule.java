package com.beltavia.module.NE.tax.data;

/**
 * Annex 5.1: the buildings of the business in the canton.
 */
public class Annex51EnModule extends RealEstateAnnex {

    public Annex51EnModule(TaxData taxData) {
        super(taxData, 33, "A51EN");
    }
}
