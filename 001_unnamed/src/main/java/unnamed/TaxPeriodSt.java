/*
 * Period and civil-status accessors for the ST person, built on PersonData with the suffix "_ST";
 * each getter looks up its field in the master data by a fixed key. TaxPeriodEg falls back to
 * these same fields when the data has no separate EG period.
 */
package unnamed;

public class TaxPeriodSt extends PersonData {
	
	/**
	 * Unlike the period keys, the civil-status keys are protected, so subclasses can reach them.
	 */
	protected final String keyCivilStatus = AbstractStammdata
			.key("Zivilstand");
	protected final String keyCivilStatusSince = AbstractStammdata
			.key("ZivilstandSeit");
	private final String keyTaxFrom = AbstractStammdata.key("SteuerVon");
	private final String keyTaxTo = AbstractStammdata.key("SteuerBis");
	
	final AbstractStammdata aw;
	
	public TaxPeriodSt(AbstractStammdata stammdata) {
		super(stammdata, "_ST");
		this.aw = stammdata;
	}
	
	public DateField getTaxFrom() {
		return aw.dateField(keyTaxFrom);
	}

	public DateField getTaxTo() {
		return aw.dateField(keyTaxTo);
	}

	public BindableModel getCivilStatus() {
		return aw.choiceModel(keyCivilStatus);
	}

	public DateField getCivilStatusSince() {
		return aw.dateField(keyCivilStatusSince);
	}
}
