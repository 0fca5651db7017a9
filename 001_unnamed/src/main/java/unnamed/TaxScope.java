package unnamed;

/**
 * Whom a treaty rate applies to: natural persons (NP), legal persons (JP) or all.
 */
public enum TaxScope {
    ALL, NP, JP
}
