/*
 * Describes module "BU" as eight account tables that all share one column layout: a designation
 * followed by an amount. The static keys are built once through account. The constructor passes
 * this class to addKeys, the way ExpenseAnnex passes ExpenseField. Each getter returns its table
 * by handing its key to field.
 */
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

    /**
     * The two column keys must stay above the account keys. Static fields initialise in text
     * order, so moving them below would pass null columns to account.
     */
    private static final FieldKey<BindableModel> DESIGNATION = new FieldKey<BindableModel>("DESIGNATION", BindableModel.class);
    private static final FieldKey<DoubleCell> AMOUNT = new FieldKey<DoubleCell>("AMOUNT", DoubleCell.class);

    private static final FieldKey<CellTable> ASSETS = account("ASSETS");
    private static final FieldKey<CellTable> LIABILITIES = account("LIABILITIES");
    private static final FieldKey<CellTable> EXPENSES = account("EXPENSES");
    private static final FieldKey<CellTable> INCOME = account("INCOME");
    private static final FieldKey<CellTable> PRIVATE_ACCOUNT = account("PRIVATE_ACCOUNT");
    private static final FieldKey<CellTable> CAPITAL_ACCOUNT = account("CAPITAL_ACCOUNT");
    private static final FieldKey<CellTable> PROVISIONS = account("PROVISIONS");
    private static final FieldKey<CellTable> TRANSITORY_LIABILITIES = account("TRANSITORY_LIABILITIES");

    public BusinessAnnex(TaxData taxData) {
        super(taxData, 8, "BU");
        addKeys(BusinessAnnex.class);
    }

    /**
     * Each call makes a new table key with the given name but reuses the same two column objects,
     * in the order designation, amount.
     */
    private static FieldKey<CellTable> account(String name) {
        return new FieldKey<CellTable>(name, CellTable.class, DESIGNATION, AMOUNT);
    }

    public CellTable getAssets() {
        return field(ASSETS);
    }

    public CellTable getLiabilities() {
        return field(LIABILITIES);
    }

    public CellTable getExpenses() {
        return field(EXPENSES);
    }

    public CellTable getIncome() {
        return field(INCOME);
    }

    public CellTable getPrivateAccount() {
        return field(PRIVATE_ACCOUNT);
    }

    public CellTable getCapitalAccount() {
        return field(CAPITAL_ACCOUNT);
    }

    public CellTable getProvisions() {
        return field(PROVISIONS);
    }

    public CellTable getTransitoryLiabilities() {
        return field(TRANSITORY_LIABILITIES);
    }
}
