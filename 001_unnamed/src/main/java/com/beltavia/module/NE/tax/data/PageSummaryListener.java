package com.beltavia.module.NE.tax.data;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Works the totals of page 3 out again whenever a salary of page 2 or the annexes' total changes.
 */
class PageSummaryListener implements PropertyChangeListener {

    final DeclarationPage page;

    public PageSummaryListener(DeclarationPage p) {
        this.page = p;
        p.field(DeclarationField.MAIN_SALARY_TAXPAYER).addListener(this);
        p.field(DeclarationField.SIDE_SALARY_TAXPAYER).addListener(this);
        p.field(DeclarationField.MAIN_SALARY_PARTNER).addListener(this);
        p.field(DeclarationField.SIDE_SALARY_PARTNER).addListener(this);
        p.field(FieldKeys.ANNEX_TOTAL).addListener(this);
    }

    public void propertyChange(PropertyChangeEvent ev) {
        page.taxData.getCalculator().updateTotals();
    }
}
