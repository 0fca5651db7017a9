package com.beltavia.module.NE.tax.data;

/**
 * Annex 8 (DA-1): the claim for the flat-rate credit of foreign withholding tax on dividends and interest.
 */
public class DaAnnex extends AnnexModule {

    public DaAnnex(TaxData taxData) {
        super(taxData, 5, "DA");
    }
}
