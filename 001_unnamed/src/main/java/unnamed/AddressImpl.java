/*
 * The stored parts are not held here: each getter asks the master data for the model under a key
 * built by AbstractStammdata.key. The derived one-line address, name line and name labels are
 * models owned by this object. init links derived fields to their parts through FieldConcatenation
 * objects, so init has to run after the master data can supply its fields. Callers reach
 * everything through the AddressBase interface.
 */
package unnamed;

/**
 * The postal address of the master data: the stored lines and parts, and the fields derived from
 * them (street with house number, the address in one line, the name line and the name labels).
 */
public class AddressImpl implements AddressBase {

	/**
	 * Each key is made once per object from the stored field's name, and every getter call looks
	 * the model up again with it.
	 */
	private final String keyAdr1 = AbstractStammdata.key("Adresse1");
	private final String keyAdr2 = AbstractStammdata.key("Adresse2");
	private final String keyAdr3 = AbstractStammdata.key("Adresse3");
	private final String keyStrasse = AbstractStammdata.key("Strasse");
	private final String keyStrasseName = AbstractStammdata.key("StrasseName");
	private final String keyHausNr = AbstractStammdata.key("HausNr");
	private final String keyPostfach = AbstractStammdata.key("Postfach");
	private final String keyPlz = AbstractStammdata.key("PLZ");
	private final String keyOrt = AbstractStammdata.key("Ort");
	private final String keyLand = AbstractStammdata.key("Land");

	/**
	 * An intermediate "post code place" value that AddressBase does not expose; it only feeds the
	 * one-line address.
	 */
	private final BindableModel plzOrt = new BindableModel("PlzOrt");
	private final BindableModel displayAddress = new BindableModel("Adresse");
	private final BindableModel nameLine = new BindableModel("NamensZeile");
	private final BindableModel firstNameLabel = new BindableModel("VornameLabel");
	private final BindableModel lastNameLabel = new BindableModel("NameLabel");
	private final BindableModel nameLabel = new BindableModel("VollerNameLabel");

	/**
	 * The master data that owns the stored fields; fieldModel on it supplies every stored part.
	 */
	final AbstractStammdata aw;

	public AddressImpl(AbstractStammdata stammdata) {
		this.aw = stammdata;
	}

	public BindableModel getAdr1() {
		return aw.fieldModel(keyAdr1);
	}

	public BindableModel getAdr2() {
		return aw.fieldModel(keyAdr2);
	}

	public BindableModel getAdr3() {
		return aw.fieldModel(keyAdr3);
	}

	public BindableModel getStrasse() {
		return aw.fieldModel(keyStrasse);
	}

	public BindableModel getStrasseName() {
		return aw.fieldModel(keyStrasseName);
	}

	public BindableModel getHausNr() {
		return aw.fieldModel(keyHausNr);
	}

	public BindableModel getPostfach() {
		return aw.fieldModel(keyPostfach);
	}

	public BindableModel getPlz() {
		return aw.fieldModel(keyPlz);
	}

	public BindableModel getOrt() {
		return aw.fieldModel(keyOrt);
	}

	public BindableModel getLand() {
		return aw.fieldModel(keyLand);
	}

	public BindableModel getDisplayAddress() {
		return displayAddress;
	}

	public BindableModel getNameLine() {
		return nameLine;
	}

	public BindableModel getFirstNameLabel() {
		return firstNameLabel;
	}

	public BindableModel getLastNameLabel() {
		return lastNameLabel;
	}

	public BindableModel getNameLabel() {
		return nameLabel;
	}

	/**
	 * The street with house number follows its parts; the address in one line is "street no,
	 * post code place".
	 */
	public void init() {
		// Strasse is the target here, so the stored street is rebuilt from street name and house
		// number whenever those change.
		new FieldConcatenation(getStrasseName(), getHausNr(), getStrasse());
		new FieldConcatenation(getPlz(), getOrt(), plzOrt);
		// Joins with ", ", so a street "Hauptgasse 5" and plzOrt "3000 Bern" give "Hauptgasse 5,
		// 3000 Bern".
		new FieldConcatenation(new BindableModel[] { getStrasse(), plzOrt }, displayAddress, ", ");
	}
}
