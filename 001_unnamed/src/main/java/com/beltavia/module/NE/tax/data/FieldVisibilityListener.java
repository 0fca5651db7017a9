/*
 * Shows, enables, clears and requires the taxpayer, spouse and neither choice boxes. This depends
 * on whether the personal data is viewable and whether CHOICE_LOCK is locked. It reruns on every
 * change of the status model or the lock, and once at construction.
 */
package com.beltavia.module.NE.tax.data;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import unnamed.BooleanCell;

class FieldVisibilityListener implements PropertyChangeListener {

	public BooleanCell firstField;
	public BooleanCell secondField;
	public BooleanCell thirdField;
	final DeclarationPage page;

	public FieldVisibilityListener(DeclarationPage p) {
		this.page = p;
		firstField = p.field(FieldKeys.TAXPAYER_CHOICE);
		secondField = p.field(FieldKeys.SPOUSE_CHOICE);
		thirdField = p.field(FieldKeys.NEITHER_CHOICE);

		p.taxData.findPersonalData().getStatusModel().addListener(this);
        p.field(FieldKeys.CHOICE_LOCK).addListener(this);

		propertyChange(null);
	}

	/**
	 * Each pass first resets visibility and requirements. When the data is not viewable, it then
	 * clears all three boxes and requires the taxpayer box if unlocked, or the hidden neither box
	 * if locked. When the data is viewable, nothing is cleared or required.
	 */
	public void propertyChange(PropertyChangeEvent ev) {
        boolean viewable = page.taxData.findPersonalData().isViewable();
        boolean editable = !page.field(FieldKeys.CHOICE_LOCK).isLocked();
        thirdField.setVisible(false);
        firstField.setEnabled(!viewable);
        secondField.setEnabled(!viewable);
        secondField.setVisible(viewable);
        firstField.setRequired(false);
        thirdField.setRequired(false);
		if (!viewable && editable) {
			firstField.clear();
            secondField.clear();
            thirdField.clear();
            firstField.setRequired(true); // also set required
        }
        if (!viewable && !editable) {
            firstField.clear();
            secondField.clear();
            thirdField.clear();
            thirdField.setRequired(true); // also set required
        }
    }
}
