package com.beltavia.module.NE.tax.data;

/**
 * The barcode printed on the declaration (module "BC"): the picture of the declaration's values.
 */
public class BarcodeModule extends AnnexModule {

    private byte[] barcode;

    public BarcodeModule(TaxData taxData) {
        super(taxData, 21, "BC");
    }

    public void setBarcode(byte[] barcode) {
        this.barcode = barcode;
    }
}
