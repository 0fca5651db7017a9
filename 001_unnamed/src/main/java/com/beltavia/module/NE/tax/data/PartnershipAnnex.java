package com.beltavia.module.NE.tax.data;

/**
 * The annex of the shares in partnerships.
 */
public class PartnershipAnnex extends AnnexModule {

    public PartnershipAnnex(TaxData taxData) {
        super(taxData, 13, "PP");
    }
}
