package com.beltavia.module.NE.tax.data;

import unnamed.AppContext;

/**
 * The head of the barcode: the canton, the tax year and the version of the barcode's layout.
 */
class HeaderBuilder {

    static final String VERSION = "1";

    public String build() {
        return "NE;" + AppContext.getInstance().getTaxYear() + ";" + VERSION + "\n";
    }
}
