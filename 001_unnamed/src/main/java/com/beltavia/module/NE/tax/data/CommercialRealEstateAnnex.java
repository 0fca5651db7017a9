package com.beltavia.module.NE.tax.data;

/**
 * Annex 5: the real estate of the business.
 */
public class CommercialRealEstateAnnex extends RealEstateAnnex {

    public CommercialRealEstateAnnex(TaxData taxData) {
        super(taxData, 28, "A5H");
    }
}
