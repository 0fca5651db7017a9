package com.beltavia.module.NE.tax.data;

/**
 * Annex 5: the private real estate.
 */
public class PrivateRealEstateAnnex extends RealEstateAnnex {

    public PrivateRealEstateAnnex(TaxData taxData) {
        super(taxData, 27, "A5N");
    }
}
