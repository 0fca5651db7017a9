/*
 * Declares the expense annex's keys, which ExpenseAnnex registers by passing this class to
 * addKeys: two pension fund amounts, two taxpayer and partner pairs, and one table. The table's
 * column keys are built inline rather than as named constants.
 */
package com.beltavia.module.NE.tax.data;

import unnamed.BindableModel;
import unnamed.BooleanCell;
import unnamed.CellTable;
import unnamed.DoubleCell;
import unnamed.FieldKey;
import unnamed.LiabilityValueSource;

/**
 * The fields of annex 2 (module "BA"): pension and training amounts and the table of debts, whose
 * columns are those the declaration's debts are read from.
 */
public final class ExpenseField {

    /**
     * No instances; the class only carries static keys.
     */
    private ExpenseField() {
    }

    public static final FieldKey<DoubleCell> PENSION_FUND_BUYBACKS = new FieldKey<DoubleCell>("PENSION_FUND_BUYBACKS", DoubleCell.class);
    public static final FieldKey<DoubleCell> PENSION_FUND_CONTRIBUTIONS = new FieldKey<DoubleCell>("PENSION_FUND_CONTRIBUTIONS", DoubleCell.class);
    public static final FieldKey<DoubleCell> PILLAR_3A_TAXPAYER = new FieldKey<DoubleCell>("PILLAR_3A_TAXPAYER", DoubleCell.class);
    public static final FieldKey<DoubleCell> PILLAR_3A_PARTNER = new FieldKey<DoubleCell>("PILLAR_3A_PARTNER", DoubleCell.class);
    public static final FieldKey<DoubleCell> TRAINING_COSTS_TAXPAYER = new FieldKey<DoubleCell>("TRAINING_COSTS_TAXPAYER", DoubleCell.class);
    public static final FieldKey<DoubleCell> TRAINING_COSTS_PARTNER = new FieldKey<DoubleCell>("TRAINING_COSTS_PARTNER", DoubleCell.class);

    /**
     * The column names come from LiabilityValueSource constants rather than literals, so they
     * change there. The five columns are two text models, two amounts and a box, in the order
     * creditor, address, amount, interest, business.
     */
    public static final FieldKey<CellTable> LIABILITIES = new FieldKey<CellTable>("LIABILITIES", CellTable.class,
            new FieldKey<BindableModel>(LiabilityValueSource.CREDITOR, BindableModel.class),
            new FieldKey<BindableModel>(LiabilityValueSource.CREDITOR_ADDRESS, BindableModel.class),
            new FieldKey<DoubleCell>(LiabilityValueSource.AMOUNT, DoubleCell.class),
            new FieldKey<DoubleCell>(LiabilityValueSource.INTEREST, DoubleCell.class),
            new FieldKey<BooleanCell>(LiabilityValueSource.BUSINESS, BooleanCell.class));
}
