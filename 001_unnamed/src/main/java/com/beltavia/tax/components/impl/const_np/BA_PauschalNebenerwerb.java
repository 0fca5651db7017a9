package com.beltavia.tax.components.impl.const_np;

/**
 * Flat deduction of professional costs for a side employment: percent of the income, at least
 * threshold, at most max.
 */
public class BA_PauschalNebenerwerb {

    private final double percent;
    private final double threshold;
    private final double max;

    public BA_PauschalNebenerwerb(double percent, double threshold, double max) {
        this.percent = percent;
        this.threshold = threshold;
        this.max = max;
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
}
