package com.beltavia.module.NE.tax.data;

import unnamed.EditableCell2;
import unnamed.IncomeProvider;

/**
 * The income facts of the NE declaration: besides the master data's flags, the side salaries of
 * the taxpayer and the partner from page 2.
 */
public class TaxAdjustmentInfo extends IncomeProvider {

    private final TaxData taxData;

    public TaxAdjustmentInfo(TaxData owner, TaxData context) {
        super(owner, context);
        this.taxData = owner;
    }

    @Override
    public EditableCell2 getNebenerwerb_BA_ST() {
        return taxData.getDeclarationPage().getField(DeclarationField.SIDE_SALARY_TAXPAYER);
    }

    @Override
    public EditableCell2 getNebenerwerb_BA_EG() {
        return taxData.getDeclarationPage().getField(DeclarationField.SIDE_SALARY_PARTNER);
    }
}
