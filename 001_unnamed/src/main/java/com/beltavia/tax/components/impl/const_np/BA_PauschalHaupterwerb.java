package com.beltavia.tax.components.impl.const_np;

/**
 * Flat deduction of professional costs for the main employment: percent of the income, at least
 * threshold, at most max. limit and altPercent are NaN where a canton has none.
 */
public class BA_PauschalHaupterwerb {

    private final double percent;
    private final double threshold;
    private final double max;
    private final double limit;
    private final double altPercent;

    public BA_PauschalHaupterwerb(double percent, double threshold, double max, double limit, double altPercent) {
        this.percent = percent;
        this.threshold = threshold;
        this.max = max;
        this.limit = limit;
        this.altPercent = altPercent;
    }

    public double getPercent() {
        return percent;
    }

    public double getThreshold() {
        return threshold;
    }

    public double getMax() {
        return max;
    }

    public double getLimit() {
        return limit;
    }
}
