package com.beltavia.module.NE.tax.data;

import unnamed.DoubleCell;
import unnamed.FieldKey;

/**
 * The fields of annex 1, the securities (module "WH").
 */
public final class SecuritiesField {

    private SecuritiesField() {
    }

    public static final FieldKey<DoubleCell> SECURITIES_TOTAL = new FieldKey<DoubleCell>("SECURITIES_TOTAL", DoubleCell.class);
    public static final FieldKey<DoubleCell> LOTTERY_WINNINGS_TAXPAYER = new FieldKey<DoubleCell>("LOTTERY_WINNINGS_TAXPAYER", DoubleCell.class);
    public static final FieldKey<DoubleCell> LOTTERY_WINNINGS_PARTNER = new FieldKey<DoubleCell>("LOTTERY_WINNINGS_PARTNER", DoubleCell.class);
}
