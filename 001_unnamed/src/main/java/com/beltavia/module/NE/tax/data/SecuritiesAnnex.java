package com.beltavia.module.NE.tax.data;

/**
 * Annex 1 (module "WH"): the securities and their total, and the lottery winnings; its fields are
 * those of SecuritiesField.
 */
public class SecuritiesAnnex extends AnnexModule {

    public SecuritiesAnnex(TaxData taxData) {
        super(taxData, 15, "WH");
    }

    /** Whether securities are held, for which the banks' tax statements are enclosed. */
    public boolean hasBankStatements() {
        return getField(SecuritiesField.SECURITIES_TOTAL).getDoubleValue() > 0;
    }
}
