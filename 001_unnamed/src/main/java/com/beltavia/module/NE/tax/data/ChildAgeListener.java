/*
 * Clears a birth-date field and shows a warning when the child's age, counted by year only against
 * the tax year, is below a minimum. The warning text is built once when the listener is
 * constructed. The listener registers itself on the field it watches, so constructing it is all
 * that is needed to activate it.
 */
package com.beltavia.module.NE.tax.data;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import com.beltavia.app.tool.Dialogs;

import unnamed.AppContext;
import unnamed.DateField;
import unnamed.FormUtils;

class ChildAgeListener implements PropertyChangeListener {
    private DateField child;
    private int minAge;
    private String warningMessage;
    final DeclarationPage page;

    public ChildAgeListener(DeclarationPage p, DateField child, int minAge) {
        this.page = p;
        this.child = child;
        this.minAge = minAge;
        // With tax year 2013 and minAge 18 this is 1995, and that number replaces every "XXXX" in
        // the warning text.
        int adultAge = AppContext.getInstance().getTaxYear() - this.minAge;
        warningMessage = p.getText("ChildAgeNoAdult")
                .replaceAll("XXXX", String.valueOf(adultAge));
        this.child.addListener(this);
    }

    public void propertyChange(PropertyChangeEvent ev) {
        if (!child.isEmpty()) {
            // Age counts by year only against the tax year. For tax year 2013, born in 1996 gives
            // 17, which is below 18.
            int currentYear = AppContext.getInstance().getTaxYear();
            int childAge = currentYear - FormUtils.getYear(child);
            if (childAge < minAge) {
                // The listener is unregistered around clear() so that the change caused by
                // clearing does not call back into this method.
                child.removeListener(this);
                child.clear();
                child.addListener(this);
                Dialogs.warn(warningMessage);
            }
        }
    }
}
