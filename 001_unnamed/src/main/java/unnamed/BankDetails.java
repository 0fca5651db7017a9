/*
 * Exposes the bank and postal-account fields of a master-data object as bindable models, and wires
 * the fields that are derived from them. Each getter asks the shared AbstractStammdata for the
 * model under a fixed key, so two instances over the same data return models for the same keys.
 * The combined bank-name-and-branch model is the only one held here instead of being looked up.
 * createBindings joins name and branch, adds IBAN validation unless the data disables it, and
 * attaches trimming that fills the trimmed IBAN models from the raw ones.
 */
package unnamed;

public class BankDetails implements IBankDetails {

	/**
	 * Each key comes from AbstractStammdata.key applied to a fixed base name, and is computed once
	 * per instance.
	 */
	private final String keyBankName = AbstractStammdata.key("BankName");
	private final String keyBranch = AbstractStammdata.key("Zweigstelle");
	private final String keyClearingNr = AbstractStammdata.key("ClearingNr");
	private final String keyBic = AbstractStammdata.key("Bic");
	private final String keyBankPostCode = AbstractStammdata.key("PostNrBank");
	private final String keyBankAccountNr = AbstractStammdata.key("BankkontoNr");
	private final String keyIban = AbstractStammdata.key("IBANkontoNr");
	private final String keyIbanTrimmed = AbstractStammdata
			.key("IBANkontoNrTrimmed");
	private final String keyIbanCHTrimmed = AbstractStammdata
			.key("IBANkontoNrCHTrimmed");
	private final String keyPostAccountNr = AbstractStammdata
			.key("PostkontoNr");
	private final String keyIbanPostAccount = AbstractStammdata
			.key("IBANPostkontoNr");
	private final String keyIbanPostAccountTrimmed = AbstractStammdata
			.key("IBANPostkontoNrTrimmed");
	private final String keyIbanPostAccountCHTrimmed = AbstractStammdata
			.key("IBANPostkontoNrCHTrimmed");
	private final String keyAccountHolder = AbstractStammdata.key("KontoAuf");
	private final String keyAccountStreetNr = AbstractStammdata
			.key("KontoStrasseNr");
	private final String keyAccountPostCode = AbstractStammdata.key("KontoPlz");
	private final String keyAccountCity = AbstractStammdata.key("KontoOrt");
	/**
	 * This plain name is not passed through key, because this model is created locally and never
	 * looked up in the data.
	 */
	private final String keyBankNameAndBranch = "BankNameUndZweigstelle";

	/**
	 * Target of the name-and-branch concatenation; it exists only in this object, not in the
	 * master data.
	 */
	private BindableModel bankNameAndBranchField = new BindableModel(keyBankNameAndBranch);
	
	final AbstractStammdata aw;

	protected BankDetails(AbstractStammdata stammdata) {
		this.aw = stammdata;
	}

	@Override
	public BindableModel getBankNameAndBranch() {
		return bankNameAndBranchField;
	}

	@Override
	public BindableModel getBankName() {
		return aw.fieldModel(keyBankName);
	}

	@Override
	public BindableModel getBranch() {
		return aw.fieldModel(keyBranch);
	}

	@Override
	public BindableModel getClearingNr() {
		return aw.fieldModel(keyClearingNr);
	}

	@Override
	public BindableModel getBic() {
		return aw.fieldModel(keyBic);
	}

	@Override
	public BindableModel getBankPostCode() {
		return aw.fieldModel(keyBankPostCode);
	}

	@Override
	public BindableModel getBankAccountNr() {
		return aw.fieldModel(keyBankAccountNr);
	}

	@Override
	public BindableModel getIban() {
		return aw.fieldModel(keyIban);
	}

	@Override
	public BindableModel getIbanTrimmed() {
		return aw.fieldModel(keyIbanTrimmed);
	}

	@Override
	public BindableModel getIbanCHTrimmed() {
		return aw.fieldModel(keyIbanCHTrimmed);
	}

	@Override
	public BindableModel getPostAccountNr() {
		return aw.fieldModel(keyPostAccountNr);
	}

	@Override
	public BindableModel getIbanPostAccount() {
		return aw.fieldModel(keyIbanPostAccount);
	}

	@Override
	public BindableModel getIbanPostAccountTrimmed() {
		return aw.fieldModel(keyIbanPostAccountTrimmed);
	}

	@Override
	public BindableModel getIbanPostAccountCHTrimmed() {
		return aw.fieldModel(keyIbanPostAccountCHTrimmed);
	}

	@Override
	public BindableModel getAccountHolder() {
		return aw.fieldModel(keyAccountHolder);
	}

	@Override
	public BindableModel getAccountStreetNr() {
		return aw.fieldModel(keyAccountStreetNr);
	}

	@Override
	public BindableModel getAccountPostCode() {
		return aw.fieldModel(keyAccountPostCode);
	}

	@Override
	public BindableModel getAccountCity() {
		return aw.fieldModel(keyAccountCity);
	}

	@Override
	public void createBindings() {
		// Joins bank name and branch with ", " into the combined model.
		new FieldConcatenation(getBankName(), getBranch(),
				getBankNameAndBranch(), ", ");

		// Validation is skipped entirely when the data has the IBAN check disabled. Both the bank
		// IBAN and the postal IBAN are checked against the data's country, with the same false
		// argument.
		if (!aw.isIbanCheckDisabled()) {
			new IbanValidation(getIban(), aw.getCountry(), false);
			new IbanValidation(getIbanPostAccount(), aw.getCountry(), false);
		}

		// Trimming is attached whether or not validation was installed. Each raw IBAN feeds both a
		// trimmed model and a CH-trimmed model.
		new IbanTrimming(getIban(),
				getIbanTrimmed(), getIbanCHTrimmed());
		new IbanTrimming(getIbanPostAccount(),
				getIbanPostAccountTrimmed(), getIbanPostAccountCHTrimmed());
	}
}
