package com.beltavia.module.NE.tax.data;

/**
 * Annex 5: the real estate abroad, completing the commercial real estate.
 */
public class ForeignRealEstateAnnex extends RealEstateAnnex {

    public ForeignRealEstateAnnex(TaxData taxData) {
        super(taxData, 38, "A5F");
    }
}
