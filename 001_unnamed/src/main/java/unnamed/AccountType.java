/*
 * Gives seven account types a code each, S1 to S7; fromCode scans them for an exact,
 * case-sensitive match and returns null for an unknown or null code.
 */
package unnamed;

public enum AccountType {
	Uebrige("S1"), Konto("S2"), SteuerauszugDepot("S3"), Lotteriegewinn("S4"), GuthabenAnteil("S5"), VerguetungsAusgleichszins("S6"), ErtragloseKapitalie(
			"S7");

	private String code;

	private AccountType(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	public static AccountType fromCode(String value) {
		for (AccountType elem : values()) {
			if (elem.getCode().equals(value)) {
				return elem;
			}
		}
		return null;
	}
}
