package com.beltavia.module.NE.tax.data;

import unnamed.ChangeBinding;
import unnamed.EditableCell2;

/**
 * The barcode printed on the declaration (module "BC"): the picture of the declaration's values,
 * the value "BC.BARCODE" (PNG bytes) that the page of the declaration prints, made anew from the
 * values whenever a page asks for it (a preview or a print of a page alone as well); it is not
 * stored.
 */
public class BarcodeModule extends AnnexModule {

    private final TaxData taxData;
    private final EditableCell2 barcode = new EditableCell2("BC.BARCODE");

    public BarcodeModule(TaxData taxData) {
        super(taxData, 21, "BC");
        this.taxData = taxData;
    }

    public void setBarcode(byte[] barcode) {
        this.barcode.setValue(barcode);
    }

    @Override
    public ChangeBinding findBinding(String id) {
        if (!barcode.getId().equals(id)) {
            return super.findBinding(id);
        }
        taxData.createBarcode();
        return barcode;
    }
}
