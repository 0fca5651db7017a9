package unnamed;

/**
 * Checks that an account number (an IBAN) belongs to the country: it starts with the country's
 * code. An empty field passes; with warning, a foreign account is only a warning.
 */
public class ZipCountryCheck extends ValidationRule {

    private final BindableModel field;
    private final Country country;
    private final boolean warning;

    public ZipCountryCheck(BindableModel field, Country country, boolean warning) {
        super(ResourceBundles.getText("TaxData", "ErrMsg_Wrong_Country"));
        this.field = field;
        this.country = country;
        this.warning = warning;
    }

    @Override
    protected Severity evaluate() {
        if (field.isEmpty() || field.getText().trim().toUpperCase().startsWith(country.getCode())) {
            return Severity.OK;
        }
        return warning ? Severity.WARNING : Severity.ERROR;
    }
}
