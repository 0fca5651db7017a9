package com.beltavia.tax.components.interfaces;

/**
 * A tariff type, known by the id that the data classes pass to fromId. What each id stands for is not
 * written in the data, so the constants carry the id alone.
 */
public enum Tarif {
    TARIF_1(1), TARIF_2(2), TARIF_3(3), TARIF_4(4), TARIF_9(9), TARIF_11(11), TARIF_12(12), TARIF_13(13),
    TARIF_20(20), TARIF_21(21), TARIF_22(22), TARIF_23(23);

    private final int id;

    Tarif(int id) {
        this.id = id;
    }

    /**
     * Returns null for an id without a constant.
     */
    public static Tarif fromId(int id) {
        for (Tarif tarif : values()) {
            if (tarif.id == id) {
                return tarif;
            }
        }
        return null;
    }
}
