/*
 * Maps the four net-income crediting flags to person flags in the master data. The Anrechnung pair
 * reads the St person's primary and secondary income flags, and the Ba pair reads the Eg person's.
 * Each call goes back through the document, so it reflects the current data module.
 */
package unnamed;

public class IncomeProvider extends AbstractIncomeInfo {
	final TaxDataNP owner;

	public IncomeProvider(TaxDataNP owner, TaxDataNP context) {
		super(context);
		this.owner = owner;
	}

	protected TaxDataNP getTaxData() {
		return (TaxDataNP) this.getDocument();
	}

	@Override
	public final BooleanCell getNettoEinkommenStAnrechnung() {
		final AbstractStammdata taxData = getTaxData().getTaxData();
		return taxData.getPersonSt().getPrimaryIncomeFlag();
	}

	@Override
	public BooleanCell getNettoEinkommenEgAnrechnung() {
		final AbstractStammdata taxData = getTaxData().getTaxData();
		return taxData.getPersonSt().getSecondaryIncomeFlag();
	}

	@Override
	public final BooleanCell getNettoEinkommenStBa() {
		final AbstractStammdata taxData = getTaxData().getTaxData();
		return taxData.getPersonEg().getPrimaryIncomeFlag();
	}

	@Override
	public BooleanCell getNettoEinkommenEgBa() {
		final AbstractStammdata taxData = getTaxData().getTaxData();
		return taxData.getPersonEg().getSecondaryIncomeFlag();
	}
}
