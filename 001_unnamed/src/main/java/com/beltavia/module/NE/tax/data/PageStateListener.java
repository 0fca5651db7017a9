/*
 * Registers on the personal data's status model, then at construction and on each change sets ten
 * partner cells of the page read-only exactly while isViewable is false: two salaries, four rubric
 * values and four page-one boxes.
 */
package com.beltavia.module.NE.tax.data;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import unnamed.EditableCell2;

/**
 * Keeps the partner's fields of the declaration's pages open only while the taxpayer has a
 * partner; without one they are read-only.
 */
class PageStateListener implements PropertyChangeListener {

    final DeclarationPage page;

    public PageStateListener(DeclarationPage p) {
        this.page = p;
        p.taxData.findPersonalData().getStatusModel().addListener(this);
        // Run once with null so the cells start in the right state before any change; the event is
        // never read.
        propertyChange(null);
    }

    public void propertyChange(PropertyChangeEvent ev) {
        boolean readOnly = !page.taxData.findPersonalData().isViewable();
        EditableCell2[] fields = { page.field(DeclarationField.MAIN_SALARY_PARTNER),
            page.field(DeclarationField.SIDE_SALARY_PARTNER), page.field(FieldKeys.RUBRIC_2_2_SPOUSE),
            page.field(FieldKeys.RUBRIC_2_2_SPOUSE_PERCENT), page.field(FieldKeys.RUBRIC_2_4_SPOUSE),
            page.field(FieldKeys.RUBRIC_2_4_SPOUSE_PERCENT), page.field(FieldKeys.PAGE1_A031),
            page.field(FieldKeys.PAGE1_A032), page.field(FieldKeys.PAGE1_A033), page.field(FieldKeys.PAGE1_A034) };
        for (EditableCell2 field : fields) {
            field.setReadOnly(readOnly);
        }
    }
}
