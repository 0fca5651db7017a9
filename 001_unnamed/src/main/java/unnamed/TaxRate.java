package unnamed;

/**
 * A rate of foreign withholding tax in percent.
 */
public class TaxRate {

    private final double rate;

    public TaxRate(double rate) {
        this.rate = rate;
    }

    public double getRate() {
        return rate;
    }
}
