package com.beltavia.module.NE.tax.data;

/**
 * Annex 7 (R-US 164): the claim for the additional credit of the US withholding tax.
 */
public class BindingFactory extends AnnexModule {

    public BindingFactory(TaxData taxData) {
        super(taxData, 14, "RUS");
    }
}
