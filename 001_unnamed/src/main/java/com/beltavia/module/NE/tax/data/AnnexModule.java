package com.beltavia.module.NE.tax.data;

import unnamed.Module;

/**
 * An annex of the NE declaration: a module under its code whose field ids start with its form
 * code (e.g. "BA" for annex 2).
 */
class AnnexModule extends Module {

    private final String name;

    AnnexModule(TaxData taxData, int code, String name) {
        super(taxData, (byte) code);
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
