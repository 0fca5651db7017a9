package com.beltavia.module.NE.tax.data;

/**
 * Takes the total of the securities, valued from the Kursliste in annex 1, over into the annexes'
 * total of page 3.
 */
class KurslisteFactory {

    public KurslisteFactory(DeclarationPage p) {
        p.field(FieldKeys.ANNEX_TOTAL).setSource(p.taxData.getSecuritiesAnnex().getField(SecuritiesField.SECURITIES_TOTAL));
    }
}
