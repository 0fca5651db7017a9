package com.beltavia.module.NE.tax.data;

/**
 * The signature of the declaration: place, date and the signing persons.
 */
public class SignatureModule extends AnnexModule {

    public SignatureModule(TaxData taxData) {
        super(taxData, 23, "SG");
    }
}
