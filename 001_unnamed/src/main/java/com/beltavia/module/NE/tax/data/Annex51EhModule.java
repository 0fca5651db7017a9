package com.beltavia.module.NE.tax.data;

/**
 * Annex 5.1: the buildings of the business in another canton.
 */
public class Annex51EhModule extends RealEstateAnnex {

    public Annex51EhModule(TaxData taxData) {
        super(taxData, 34, "A51EH");
    }
}
