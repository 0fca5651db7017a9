/*
 * Two weight units, KG and Unze (code OZ), read from the unit value for metal holdings; fromCode
 * returns null when no code matches.
 */
package unnamed;

public enum WeightUnit {
    KG("KG"),
    Unze("OZ");

    private String  code;

    private WeightUnit(String code) {
        this.code     = code;
    }

    public String getCode() {
        return this.code;
    }

    public static WeightUnit fromCode(String code) {
        for(WeightUnit unit : WeightUnit.values()) {
            if(unit.getCode().equals(code)) {
                return unit;
            }
        }
        return null;
    }
}
