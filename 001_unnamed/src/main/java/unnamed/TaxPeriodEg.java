/*
 * Period and civil-status accessors for the EG person, built on PersonData with the suffix "_EG".
 */
package unnamed;

public class TaxPeriodEg extends PersonData {
	
	private final String keyTaxFromEg = AbstractStammdata
			.key("SteuerVon_EG");
	private final String keyTaxToEg = AbstractStammdata
			.key("SteuerBis_EG");
	
	final AbstractStammdata aw;
	
	public TaxPeriodEg(AbstractStammdata stammdata) {
		super(stammdata, "_EG");
		this.aw = stammdata;
	}
	
	public DateField getTaxFrom() {
		// Uses the EG person's own period fields only when the data has a separate EG period.
		// Otherwise it returns the ST person's fields, so the two persons share one period.
		if (aw.hasSeparateEgPeriod()) {
			return aw.dateField(keyTaxFromEg);
		}
		return aw.getPersonSt().getTaxFrom();
	}

	public DateField getTaxTo() {
		if (aw.hasSeparateEgPeriod()) {
			return aw.dateField(keyTaxToEg);
		}
		return aw.getPersonSt().getTaxTo();
	}

	/**
	 * Civil status and its start date always come from the ST person.
	 */
	public BindableModel getCivilStatus() {
		return aw.getPersonSt().getCivilStatus();
	}

	public DateField getCivilStatusSince() {
		return aw.getPersonSt().getCivilStatusSince();
	}
}
