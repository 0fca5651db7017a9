package com.beltavia.module.NE.tax.data;

/**
 * Annex 2 (module "BA"): professional expenses, life insurance, pension plans and the debts; its
 * fields are those of ExpenseField.
 */
public class ExpenseAnnex extends AnnexModule {

    public ExpenseAnnex(TaxData taxData) {
        super(taxData, 4, "BA");
        addKeys(ExpenseField.class);
    }
}
