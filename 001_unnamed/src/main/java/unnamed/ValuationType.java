/*
 * Two valuation kinds, GemuenztesGold (E1) and Edelmetall (E2), looked up by code; fromCode
 * returns null for a null or unknown code.
 */
package unnamed;

public enum ValuationType {
    GemuenztesGold("E1"),
    Edelmetall("E2");

    private String  code;

    private ValuationType(String code) {
        this.code     = code;
    }

    public String getCode() {
        return this.code;
    }

    public static ValuationType fromCode(String code) {
        for(ValuationType type : ValuationType.values()) {
            if(type.getCode().equals(code)) {
                return type;
            }
        }
        return null;
    }
}
