package unnamed;

/**
 * How a security is counted: by pieces (ST) or by its nominal value (NW).
 */
public enum ValueKind {
    Stueck("ST"),
    Nennwert("NW");

    private final String code;

    ValueKind(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
