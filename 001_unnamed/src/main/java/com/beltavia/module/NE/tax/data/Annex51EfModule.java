package com.beltavia.module.NE.tax.data;

/**
 * Annex 5.1: the buildings of the business abroad, completing those in another canton.
 */
public class Annex51EfModule extends RealEstateAnnex {

    public Annex51EfModule(TaxData taxData) {
        super(taxData, 40, "A51EF");
    }
}
