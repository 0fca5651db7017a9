/*
 * Maps precious metals to two-letter codes read from the subtype value; fromCode checks every
 * constant and returns null when none matches.
 */
package unnamed;

public enum PreciousMetal {
    Gold("AU"),
    Palladium("PD"),
    Platin("PT"),
    Silber("AG");

    private String  code;

    private PreciousMetal(String code) {
        this.code     = code;
    }

    public String getCode() {
        return this.code;
    }

    public static PreciousMetal fromCode(String code) {
        for(PreciousMetal metal : PreciousMetal.values()) {
            if(metal.getCode().equals(code)) {
                return metal;
            }
        }
        return null;
    }
}
