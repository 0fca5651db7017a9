/*
 * Enumerates the coin kinds, each with a short code and a display label; the label is null for the
 * British and XX entries. fromCode checks every constant and returns null for an unknown or null
 * code.
 */
package unnamed;

public enum CoinType {
    CH_Vreneli("CH_V", "Vreneli Fr. 20.-"),
    BE_Francs("BE_F", "Fr. 20.-"),
    FR_Napoleon("FR_N", "Napoléon Fr. 20.-"),
    GB_SovereignVictoria("GB_V", null),
    GB_SovereignNeu("GB_N", null),
    IT_Lire("IT_L", "Lit. 20.-"),
    AT_Krone("AT_K", "Kronen 100.-"),
    XX_Unze1_10("XX_OZ10", null),
    XX_Unze1_4("XX_OZ25", null),
    XX_Unze1_2("XX_OZ50", null),
    XX_Unze1_1("XX_OZ100", null);

    private String  code;
    private String  label;

    private CoinType(String code, String label) {
        this.code   = code;
        this.label  = label;
    }

    public String getCode() {
        return this.code;
    }

    public String getLabel() {
        return this.label;
    }

    /**
     * The first two letters of each code are a Country code, which CoinValuation uses to pick a
     * coin by prefix.
     */
    public static CoinType fromCode(String code) {
        for(CoinType ct : CoinType.values()) {
            if(ct.getCode().equals(code)) {
                return ct;
            }
        }
        return null;
    }
}
