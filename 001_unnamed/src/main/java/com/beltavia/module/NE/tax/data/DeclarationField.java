/*
 * Holds six amount keys for salaries and consumer credit, each built from its name and DoubleCell.
 * PageSummaryListener listens to the four salary keys, and PageStateListener makes the two partner
 * salaries read-only while there is no partner.
 */
package com.beltavia.module.NE.tax.data;

import unnamed.DoubleCell;
import unnamed.FieldKey;

/**
 * The amounts of the declaration's pages (module "GH") that the list of attachments reads.
 */
public final class DeclarationField {

    /**
     * Never instantiated; only the static keys are meant for use.
     */
    private DeclarationField() {
    }

    public static final FieldKey<DoubleCell> MAIN_SALARY_TAXPAYER = new FieldKey<DoubleCell>("MAIN_SALARY_TAXPAYER", DoubleCell.class);
    public static final FieldKey<DoubleCell> MAIN_SALARY_PARTNER = new FieldKey<DoubleCell>("MAIN_SALARY_PARTNER", DoubleCell.class);
    public static final FieldKey<DoubleCell> SIDE_SALARY_TAXPAYER = new FieldKey<DoubleCell>("SIDE_SALARY_TAXPAYER", DoubleCell.class);
    public static final FieldKey<DoubleCell> SIDE_SALARY_PARTNER = new FieldKey<DoubleCell>("SIDE_SALARY_PARTNER", DoubleCell.class);
    public static final FieldKey<DoubleCell> CONSUMER_CREDIT_INTEREST = new FieldKey<DoubleCell>("CONSUMER_CREDIT_INTEREST", DoubleCell.class);
    public static final FieldKey<DoubleCell> CONSUMER_CREDIT_BALANCE = new FieldKey<DoubleCell>("CONSUMER_CREDIT_BALANCE", DoubleCell.class);
}
