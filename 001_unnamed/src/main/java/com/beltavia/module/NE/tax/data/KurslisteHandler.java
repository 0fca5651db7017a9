package com.beltavia.module.NE.tax.data;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import unnamed.EditableCell2;

/**
 * Works the totals out again when the taxpayer gains or loses a partner or the securities are
 * valued anew from the Kursliste.
 */
class KurslisteHandler implements PropertyChangeListener {

    private final SummaryModule calculator;

    public KurslisteHandler(DeclarationPage p, EditableCell2 statusModel, SummaryModule calculator) {
        this.calculator = calculator;
        statusModel.addListener(this);
        p.taxData.getSecuritiesAnnex().getField(SecuritiesField.SECURITIES_TOTAL).addListener(this);
    }

    public void propertyChange(PropertyChangeEvent ev) {
        calculator.updateTotals();
    }
}
