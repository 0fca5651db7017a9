/*
 * Holds the master-data keys for a person's fields as protected static constants, so subclasses
 * share one set of key strings. Each constant is the result of AbstractStammdata.key on a fixed
 * base name and is computed once, when the class is initialized. The protected constructor lets
 * subclasses extend the class and limits direct instantiation to the package and subclasses.
 */
package unnamed;

public class PersonKeys {

	protected PersonKeys() {
		super();
	}

	protected static final String keyName = AbstractStammdata.key("Name");
	protected static final String keyFirstName = AbstractStammdata.key("Vorname");
	protected static final String keyAhvNr = AbstractStammdata.key("AHVNummer");
	protected static final String keyNewAhvNr = AbstractStammdata.key("NeueAHVNummer");
	protected static final String keyBirthDate = AbstractStammdata.key("Geburtsdatum");
	protected static final String keyReligion = AbstractStammdata.key("Konfession");
	protected static final String keyOccupation = AbstractStammdata.key("Beruf");
	protected static final String keyEmployer = AbstractStammdata.key("Arbeitgeber");
	protected static final String keyEmployer2 = AbstractStammdata.key("Arbeitgeber2");
	protected static final String keyWorkplace = AbstractStammdata.key("Arbeitsort");
	protected static final String keyWorkSince = AbstractStammdata.key("ArbeitSeit");
	protected static final String keyPhoneHome = AbstractStammdata.key("TelefonG");
	protected static final String keyPhoneMobile = AbstractStammdata.key("TelefonP");
	protected static final String keyGender = AbstractStammdata.key("Geschlecht");
	protected static final String keyEmail = AbstractStammdata.key("EMail");
	/**
	 * The pension-fund answer uses two separate keys, one for yes and one for no, rather than a
	 * single boolean key.
	 */
	protected static final String keyPensionYes = AbstractStammdata.key("Pensionskasse_Ja");
	protected static final String keyPensionNo = AbstractStammdata.key("Pensionskasse_Nein");
	protected static final String keySelfEmployed = AbstractStammdata.key("Selbstaendig");
}
