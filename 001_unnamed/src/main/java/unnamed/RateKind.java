package unnamed;

/**
 * The income a treaty rate applies to.
 */
public enum RateKind {
    TaxRateForDividends,
    TaxRateForInterests
}
