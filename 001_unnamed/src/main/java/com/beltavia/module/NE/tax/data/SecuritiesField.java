package com.beltavia.module.NE.tax.data;

import unnamed.BindableModel;
import unnamed.BooleanCell;
import unnamed.CellTable;
import unnamed.DoubleCell;
import unnamed.FieldKey;

/**
 * The fields of annex 1, the securities (module "WH"): the securities list, whose rows the
 * Kursliste values, its total and the lottery winnings.
 */
public final class SecuritiesField {

    private SecuritiesField() {
    }

    public static final FieldKey<DoubleCell> SECURITIES_TOTAL = new FieldKey<DoubleCell>("SECURITIES_TOTAL", DoubleCell.class);
    public static final FieldKey<DoubleCell> LOTTERY_WINNINGS_TAXPAYER = new FieldKey<DoubleCell>("LOTTERY_WINNINGS_TAXPAYER", DoubleCell.class);
    public static final FieldKey<DoubleCell> LOTTERY_WINNINGS_PARTNER = new FieldKey<DoubleCell>("LOTTERY_WINNINGS_PARTNER", DoubleCell.class);

    /** The stored form of the row's portfolio. */
    public static final FieldKey<BindableModel> SECURITIES_PORTFOLIO = new FieldKey<BindableModel>("SECURITIES_PORTFOLIO", BindableModel.class);
    public static final FieldKey<BindableModel> SECURITIES_VALOR = new FieldKey<BindableModel>("SECURITIES_VALOR", BindableModel.class);
    public static final FieldKey<BindableModel> SECURITIES_DESCRIPTION = new FieldKey<BindableModel>("SECURITIES_DESCRIPTION", BindableModel.class);
    public static final FieldKey<DoubleCell> SECURITIES_QUANTITY = new FieldKey<DoubleCell>("SECURITIES_QUANTITY", DoubleCell.class);
    /** The tax value of one piece, of bonds in percent of the nominal value. */
    public static final FieldKey<DoubleCell> SECURITIES_UNIT_VALUE = new FieldKey<DoubleCell>("SECURITIES_UNIT_VALUE", DoubleCell.class);
    public static final FieldKey<DoubleCell> SECURITIES_TAX_VALUE = new FieldKey<DoubleCell>("SECURITIES_TAX_VALUE", DoubleCell.class);
    /** The administration costs paid (effective), which the management-costs page sets. */
    public static final FieldKey<DoubleCell> SECURITIES_ADMIN_COSTS = new FieldKey<DoubleCell>("SECURITIES_ADMIN_COSTS", DoubleCell.class);
    /** Ticked where the row takes no flat administration costs; the page's flat flag is its opposite. */
    public static final FieldKey<BooleanCell> SECURITIES_NO_FLAT_COSTS = new FieldKey<BooleanCell>("SECURITIES_NO_FLAT_COSTS", BooleanCell.class);
    public static final FieldKey<DoubleCell> SECURITIES_INTEREST_ON_SAVINGS = new FieldKey<DoubleCell>("SECURITIES_INTEREST_ON_SAVINGS", DoubleCell.class);
    public static final FieldKey<CellTable> SECURITIES = new FieldKey<CellTable>("SECURITIES", CellTable.class,
            SECURITIES_PORTFOLIO, SECURITIES_VALOR, SECURITIES_DESCRIPTION, SECURITIES_QUANTITY,
            SECURITIES_UNIT_VALUE, SECURITIES_TAX_VALUE, SECURITIES_ADMIN_COSTS, SECURITIES_NO_FLAT_COSTS,
            SECURITIES_INTEREST_ON_SAVINGS);
}
