package com.beltavia.module.NE.tax.data;

/**
 * The positions of the securities the declaration's annex 1 lists.
 */
public class PositionModel extends AnnexModule {

    public PositionModel(TaxData taxData) {
        super(taxData, 37, "PM");
    }
}
