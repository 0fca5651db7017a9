/*
 * Recomputes the child, dependent and total figures through the shared calculator whenever the
 * watched children or dependents info tables change. Totals are updated last, after both groups.
 */
package com.beltavia.module.NE.tax.data;

import unnamed.ChangeWatcher;

class SectionRefresher extends ChangeWatcher {

    final DeclarationPage page;

    public SectionRefresher(DeclarationPage p) {
        this.page = p;
        watch(page.taxData.getInfoTables().children);
        watch(page.taxData.getInfoTables().dependents);
        activate();
    }

    @Override
    protected void refreshAll() {
		page.taxData.getCalculator().updateChildren();
        page.taxData.getCalculator().updateDependents();
        page.taxData.getCalculator().updateTotals();
    }
}
