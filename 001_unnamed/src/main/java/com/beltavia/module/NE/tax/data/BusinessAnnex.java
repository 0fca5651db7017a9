package com.beltavia.module.NE.tax.data;

import unnamed.BindableModel;
import unnamed.CellTable;
import unnamed.DoubleCell;
import unnamed.FieldKey;

/**
 * Annex 6 (module "BU"): the accounts of a self-employed activity, each a table of designations
 * and amounts.
 */
public class BusinessAnnex extends AnnexModule {

    private static final FieldKey<BindableModel> DESIGNATION = new FieldKey<BindableModel>("DESIGNATION", BindableModel.class);
    private static final FieldKey<DoubleCell> AMOUNT = new FieldKey<DoubleCell>("AMOUNT", DoubleCell.class);

    public BusinessAnnex(TaxData taxData) {
        super(taxData, 8, "BU");
    }

    private CellTable account(String name) {
        return field(new FieldKey<CellTable>(name, CellTable.class, DESIGNATION, AMOUNT));
    }

    public CellTable getAssets() {
        return account("ASSETS");
    }

    public CellTable getLiabilities() {
        return account("LIABILITIES");
    }

    public CellTable getExpenses() {
        return account("EXPENSES");
    }

    public CellTable getIncome() {
        return account("INCOME");
    }

    public CellTable getPrivateAccount() {
        return account("PRIVATE_ACCOUNT");
    }

    public CellTable getCapitalAccount() {
        return account("CAPITAL_ACCOUNT");
    }

    public CellTable getProvisions() {
        return account("PROVISIONS");
    }

    public CellTable getTransitoryLiabilities() {
        return account("TRANSITORY_LIABILITIES");
    }
}
