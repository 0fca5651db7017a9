package unnamed;

/**
 * Checks an IBAN: the country's code, two check digits and the account (21 characters in all for
 * Switzerland), blanks left out, with the check digits right (the number mod 97 is 1).
 */
public class IbanCheck {

    private final String iban;
    private final Country country;

    public IbanCheck(String iban, Country country) {
        this.iban = iban == null ? "" : iban.replaceAll("\\s", "").toUpperCase();
        this.country = country;
    }

    public boolean isValid() {
        if (!iban.matches("[A-Z]{2}\\d{2}[A-Z0-9]{1,30}") || !iban.startsWith(country.getCode())) {
            return false;
        }
        if (country == Country.Schweiz && iban.length() != 21) {
            return false;
        }
        String moved = iban.substring(4) + iban.substring(0, 4);
        int rest = 0;
        for (char c : moved.toCharArray()) {
            int value = Character.isDigit(c) ? c - '0' : c - 'A' + 10;
            rest = (value < 10 ? rest * 10 + value : rest * 100 + value) % 97;
        }
        return rest == 1;
    }
}
