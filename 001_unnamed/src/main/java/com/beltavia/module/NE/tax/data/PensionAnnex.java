package com.beltavia.module.NE.tax.data;

/**
 * The annex of pensions and annuities.
 */
public class PensionAnnex extends AnnexModule {

    public PensionAnnex(TaxData taxData) {
        super(taxData, 12, "PE");
    }
}
