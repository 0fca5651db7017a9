package com.beltavia.module.NE.tax.data;

/**
 * The transfers of the declaration: the values taken over from another declaration.
 */
public class TransferAnnex extends AnnexModule {

    public TransferAnnex(TaxData taxData) {
        super(taxData, 11, "TR");
    }
}
