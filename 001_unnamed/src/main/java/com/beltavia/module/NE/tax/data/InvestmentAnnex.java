package com.beltavia.module.NE.tax.data;

/**
 * The annex of the investments in collective capital.
 */
public class InvestmentAnnex extends AnnexModule {

    public InvestmentAnnex(TaxData taxData) {
        super(taxData, 16, "IN");
    }
}
