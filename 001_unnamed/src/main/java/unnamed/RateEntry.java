package unnamed;

/**
 * The withholding tax that a country keeps under its treaty with Switzerland on one kind of
 * income, for one scope and kind of equity.
 */
public class RateEntry extends TaxRate {

    private final String country;
    private final RateKind kind;
    private final TaxScope scope;
    private final SecurityKind type;

    public RateEntry(String country, RateKind kind, TaxScope scope, SecurityKind type, double rate) {
        super(rate);
        this.country = country;
        this.kind = kind;
        this.scope = scope;
        this.type = type;
    }

    public SecurityKind getType() {
        return type;
    }

    /** The entry applies to the country, income and scope; ALL on either side matches any scope. */
    boolean matches(String country, RateKind kind, TaxScope scope) {
        return this.country.equalsIgnoreCase(country) && this.kind == kind
                && (this.scope == TaxScope.ALL || scope == TaxScope.ALL || this.scope == scope);
    }
}
