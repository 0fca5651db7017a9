/*
 * Enforces per-row rules on the child list and reruns over every row whenever the table's content
 * or its structure changes. It detaches itself before it edits cells and attaches again
 * afterwards, so its own edits do not re-enter the loop.
 */
package com.beltavia.module.NE.tax.data;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import com.beltavia.app.tool.Dialogs;

import unnamed.AppContext;
import unnamed.CellTable;
import unnamed.DateField;
import unnamed.FormUtils;

/**
 * For each child row with a birth date, this clears dates after the tax year with a warning. It
 * also locks name and date on imported rows, and makes relation required when name or date is
 * filled.
 */
class ChildrenAgeValidator implements PropertyChangeListener {
    private CellTable childrenList;
    final DeclarationPage page;

    public ChildrenAgeValidator(DeclarationPage p) {
        this.page = p;
        childrenList = p.field(FieldKeys.CHILD_LIST);
        attachListeners();
        // Run once with a null event so that rows already present at construction are checked too;
        // the event is never read, so null does no harm.
        propertyChange(null);
    }

    private void attachListeners() {
        childrenList.addTableListener(this);
        childrenList.addStructureListener(this);
    }

    private void detachListeners() {
        childrenList.removeTableListener(this);
        childrenList.removeStructureListener(this);
    }

    public void propertyChange(PropertyChangeEvent ev) {
        // Without detaching, clearing a date or changing editability would fire the table
        // listeners and start this loop again from inside itself.
        detachListeners();

        for (int i = 0; i < childrenList.getRowCount(); i++) {
            DateField dob = (DateField) childrenList.getCell(i, childrenList
                    .getColumnIndex(FieldKeys.CHILD_LIST_BIRTH_DATE));

            // Rows with a missing or empty birth date are skipped entirely, so their lock and
            // required state keep whatever an earlier pass set.
            if ((dob != null) && (!dob.isEmpty())) {
                int currentYear = AppContext.getInstance().getTaxYear();
                // Only a birth year after the tax year is rejected. With tax year 2013, a birth
                // year of 2014 is cleared, while 2013 (age 0) stays.
                if (FormUtils.getYear(dob) > currentYear) {
                    Dialogs.warn(page.getText("ChildAgeTooYoung"));
                    dob.clear();
                }

                boolean immigrated = childrenList.isRowImported(i, true);
                childrenList.getCell(i, FieldKeys.CHILD_LIST_NAME).setEditable(!immigrated, false);

                childrenList.getCell(i, FieldKeys.CHILD_LIST_BIRTH_DATE).setEditable(!immigrated, false);
                // This runs after a possible clear, so a row whose date was just cleared needs a
                // relation only if its name is filled.
                childrenList.getCell(i, FieldKeys.CHILD_LIST_RELATION).setRequired((!childrenList.getCell(i, FieldKeys.CHILD_LIST_NAME).isEmpty()) ||
                        (!childrenList.getCell(i, FieldKeys.CHILD_LIST_BIRTH_DATE).isEmpty()));
            }
        }

        attachListeners();
    }
}
