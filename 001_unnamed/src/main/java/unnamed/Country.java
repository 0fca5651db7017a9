/*
 * Maps countries to two-letter codes, which are also the prefixes of CoinType codes; fromCode
 * returns null for an unknown or null code.
 */
package unnamed;

public enum Country {
    Schweiz("CH"),
    Belgien("BE"),
    Frankreich("FR"),
    Grossbritannien("GB"),
    Italien("IT"),
    Oesterreich("AT"),
    Sonstige("XX");

    private String  code;

    private Country(String code) {
        this.code     = code;
    }

    public String getCode() {
        return this.code;
    }

    public static Country fromCode(String code) {
        for(Country country : Country.values()) {
            if(country.getCode().equals(code)) {
                return country;
            }
        }
        return null;
    }
}
