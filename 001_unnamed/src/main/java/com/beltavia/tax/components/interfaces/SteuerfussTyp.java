package com.beltavia.tax.components.interfaces;

/**
 * A kind of municipal tax rate, known by the id that forms the second half of the "gemeindeId|typeId"
 * keys of the rate tables. The tables hold ids 1, 2, 3, 4, 8, 9 and 19; what each stands for is not
 * written in the data, so the constants carry the id alone (4 is the one every table holds).
 */
public enum SteuerfussTyp {
    TYP_1(1), TYP_2(2), TYP_3(3), TYP_4(4), TYP_8(8), TYP_9(9), TYP_19(19);

    private final int id;

    SteuerfussTyp(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
