package com.beltavia.module.NE.tax.data;

/**
 * The data of the declaration's transmission to the tax office.
 */
public class BatModule extends AnnexModule {

    public BatModule(TaxData taxData) {
        super(taxData, 24, "BAT");
    }
}
