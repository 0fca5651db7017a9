/*
 * Defines the master-data keys of the representative's fields as protected static constants. Each
 * is built once by AbstractStammdata.key from a fixed base name when the class initializes.
 * RepresentativeInfo extends this class to use the keys directly, and the protected constructor
 * limits instantiation to subclasses and the package.
 */
package unnamed;

public class RepresentativeKeys {

	protected RepresentativeKeys() {
		super();
	}

	protected static final String keySalutation = AbstractStammdata.key("Vertreter_Anrede");
	protected static final String keyCompany = AbstractStammdata.key("Vertreter_Firma");
	protected static final String keyLastName = AbstractStammdata.key("Vertreter_Name");
	protected static final String keyFirstName = AbstractStammdata.key("Vertreter_Vorname");
	protected static final String keyAddress = AbstractStammdata.key("Vertreter_Adresse");
	protected static final String keyHouseNr = AbstractStammdata.key("Vertreter_Haus_Nr");
	protected static final String keyPostCode = AbstractStammdata.key("Vertreter_PLZ");
	protected static final String keyCity = AbstractStammdata.key("Vertreter_Ort");
	protected static final String keyPhone = AbstractStammdata.key("Vertreter_Tel");
	protected static final String keyEmail = AbstractStammdata.key("Vertreter_EMail");
	protected static final String keyFax = AbstractStammdata.key("Vertreter_Fax");
	protected static final String keyPid = AbstractStammdata.key("Vertreter_Pid");
	protected static final String keyVatRate = AbstractStammdata.key("Vertreter_MwstNt");
	/**
	 * Key of the stored flag that RepresentativeInfo returns from getRepInfoPresentFlag;
	 * keyRepresentationNew holds a second key alongside it.
	 */
	protected static final String keyRepresentation = AbstractStammdata.key("Vertretung");
	protected static final String keyRepresentationNew = AbstractStammdata.key("VertretungNeu");
}
