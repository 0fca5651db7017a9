package unnamed;

/**
 * Checks a new AHV number: 756, then nine digits and a check digit (EAN-13), with or without the
 * dots of "756.1234.5678.97". An empty field passes.
 */
public class AhvNumberCheck extends ValidationRule {

    private final BindableModel field;

    public AhvNumberCheck(BindableModel field) {
        super(ResourceBundles.getText("TaxData", "ErrMsg_Wrong_AHVNummer"));
        this.field = field;
    }

    @Override
    protected Severity evaluate() {
        if (field.isEmpty() || field.isReadOnly()) {
            return Severity.OK;
        }
        String text = field.getText().trim();
        if (!text.matches("756\\.?\\d{4}\\.?\\d{4}\\.?\\d{2}")) {
            return Severity.ERROR;
        }
        String digits = text.replace(".", "");
        int sum = 0;
        for (int i = 0; i < 12; i++) {
            sum += (digits.charAt(i) - '0') * (i % 2 == 0 ? 1 : 3);
        }
        return (10 - sum % 10) % 10 == digits.charAt(12) - '0' ? Severity.OK : Severity.ERROR;
    }
}
