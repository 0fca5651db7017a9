package com.beltavia.app.tool;

/**
 * Compares amounts that come from calculations.
 */
public final class NumberUtil {

    private static final double EPSILON = 1e-9;

    private NumberUtil() {
    }

    /** The two differ by less than a billionth. */
    public static boolean isEqual(double a, double b) {
        return Math.abs(a - b) < EPSILON;
    }
}
