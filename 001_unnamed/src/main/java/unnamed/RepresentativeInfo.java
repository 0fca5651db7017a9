/*
 * Exposes the representative's stored fields and a set of derived display fields for the same
 * person. Stored fields are looked up in the shared master data by the keys inherited from
 * RepresentativeKeys; the derived models and the presence cell live only in this object.
 * createBindings installs a presence rule over the stored fields and a chain of concatenations in
 * which earlier targets feed later ones. The constructor builds four numbered field groups, which
 * are fetched by name.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class RepresentativeInfo extends RepresentativeKeys implements IRepresentativeInfo {
	
	/**
	 * Despite the key prefix, these fields are the models themselves, not key strings.
	 */
	private final BindableModel keyRepFullName = new BindableModel("RepresentativeFullName");
	private final BindableModel keyRepFullNameStreet = new BindableModel("RepFullNameStreet");
	private final BindableModel keyRepFullNameAddress = new BindableModel("RepFullNameAddress");
	private final BindableModel keyRepFullAddress = new BindableModel("RepFullAddress");
	private final BindableModel keyRepStreetNr = new BindableModel("VertreterStrasseNummer");
	private final BindableModel keyRepPostCodeCity = new BindableModel("VertreterPlzOrt");
	/**
	 * Derived presence cell, driven by the rule in createBindings. It is separate from the stored
	 * flag that getRepInfoPresentFlag returns.
	 */
	private final BooleanCell keyRepInfoPresent = new BooleanCell("RepInfoPresent");
	
	/**
	 * Maps group names to numbered field sets. A group's name differs from its id base: "RepAddr5"
	 * holds VertAddr_5_1 to VertAddr_5_5.
	 */
	protected final Map<String, IFieldGroup> representativeFields = new HashMap<>();
	
	final AbstractStammdata aw;

	public RepresentativeInfo(AbstractStammdata stammdata) {
		this.aw = stammdata;
		
		representativeFields.put("RepNameStreet3", new NumberedFieldSet(3, "VertStreet_3_"));
		representativeFields.put("RepNameAddr3", new NumberedFieldSet(3, "VertAddr_3_"));
		representativeFields.put("RepAddr5", new NumberedFieldSet(5, "VertAddr_5_"));
		representativeFields.put("RepAddr6", new NumberedFieldSet(6, "VertAddr_6_"));
	}

	@Override
	public void createBindings() {
		// The first argument is the cell the rule drives; the remaining arguments are the stored
		// fields it inspects.
		new RepInfoPresenceRule(
				getRepInfoPresent(),
				getRepAnrede(),
				getRepFirma(),
				getRepName(),
				getRepVorname(),
				getRepAdresse(),
				getRepHausNr(),
				getRepPlz(),
				getRepOrt(),
				getRepTel(),
				getRepEMail(),
				getRepFax(),
				getRepPid(),
				getRepMwstNt());

		// The order of these bindings matters. Street-and-number and postcode-and-city feed the
		// full address, and the full name and full address then feed the combined
		// name-and-address.
		new FieldConcatenation(new BindableModel[] { getRepName(),
				getRepVorname() }, getRepFullNameField(), ", ");

		// These two-field joins pass no separator, unlike the ", " used for the full name, the
		// full address and the name-and-address.
		new FieldConcatenation(getRepAdresse(), getRepHausNr(),
				getRepStreetNrField());

		new FieldConcatenation(getRepName(),
				getRepStreetNrField(), getRepFullNameStreetField());

		new FieldConcatenation(getRepPlz(), getRepOrt(),
				getRepPostCodeCityField());

		new FieldConcatenation(new BindableModel[] {
				getRepStreetNrField(),
				getRepPostCodeCityField() }, getRepFullAddressField(), ", ");

		new FieldConcatenation(new BindableModel[] {
				getRepFullNameField(),
				getRepFullAddressField() }, getRepFullNameAddressField(), ", ");
	}

	@Override
	public BooleanCell getRepInfoPresentFlag() {
		// Read from the master data under keyRepresentation, not from the derived cell.
		return aw.booleanField(keyRepresentation);
	}

	@Override
	public BooleanCell getRepInfoPresent() {
		return keyRepInfoPresent;
	}

	@Override
	public BindableModel getRepFullNameField() {
		return keyRepFullName;
	}

	@Override
	public BindableModel getRepFullNameStreetField() {
		return keyRepFullNameStreet;
	}

	@Override
	public BindableModel getRepFullNameAddressField() {
		return keyRepFullNameAddress;
	}

	@Override
	public BindableModel getRepFullAddressField() {
		return keyRepFullAddress;
	}

	@Override
	public BindableModel getRepStreetNrField() {
		return keyRepStreetNr;
	}

	@Override
	public BindableModel getRepPostCodeCityField() {
		return keyRepPostCodeCity;
	}

	@Override
	public BindableModel getRepAnrede() {
		return aw.fieldModel(keySalutation);
	}

	@Override
	public BindableModel getRepFirma() {
		return aw.fieldModel(keyCompany);
	}

	@Override
	public BindableModel getRepName() {
		return aw.fieldModel(keyLastName);
	}

	@Override
	public BindableModel getRepVorname() {
		return aw.fieldModel(keyFirstName);
	}

	@Override
	public BindableModel getRepAdresse() {
		return aw.fieldModel(keyAddress);
	}

	@Override
	public BindableModel getRepHausNr() {
		return aw.fieldModel(keyHouseNr);
	}

	@Override
	public BindableModel getRepPlz() {
		return aw.fieldModel(keyPostCode);
	}

	@Override
	public BindableModel getRepOrt() {
		return aw.fieldModel(keyCity);
	}

	@Override
	public BindableModel getRepFax() {
		return aw.fieldModel(keyFax);
	}

	@Override
	public BindableModel getRepPid() {
		return aw.fieldModel(keyPid);
	}

	@Override
	public BindableModel getRepTel() {
		return aw.fieldModel(keyPhone);
	}

	@Override
	public BindableModel getRepEMail() {
		return aw.fieldModel(keyEmail);
	}

	@Override
	public BindableModel getRepMwstNt() {
		return aw.fieldModel(keyVatRate);
	}

	@Override
	public IFieldGroup getRepNameGroup(String name) {
		// Unknown names return null; the names registered are RepNameStreet3, RepNameAddr3,
		// RepAddr5 and RepAddr6.
		return representativeFields.get(name);
	}
}
