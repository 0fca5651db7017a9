/*
 * Supplies family facts for tax formulas. The married flag comes from the document, the senior
 * flag from the first person's master data, and the social-deduction data is created during
 * initialize.
 */
package unnamed;

public class FamilyInfoProvider extends AbstractFamilyInfo {

	private SozialabzugData sozialabzugData;
	final TaxDataNP owner;

	public FamilyInfoProvider(TaxDataNP owner, TaxDataNP taxData) {
		super(taxData);
		this.owner = owner;
	}

	@Override
	protected void initialize() {
		// The superclass setup runs first; getSozialabzug returns null until this method has run.
		super.initialize();
		sozialabzugData = new SozialabzugData(this.getDocument());
	}

	protected TaxDataNP getTaxData() {
		// Throws ClassCastException if the document is not a TaxDataNP.
		return (TaxDataNP) this.getDocument();
	}

	@Override
	public BooleanCell getMarriedStatus() {
		return getTaxData().getMarriedFlag();
	}

	@Override
	public BooleanCell getSenior() {
		final AbstractStammdata taxData = getTaxData().getTaxData();
		return taxData.getPersonSt().getSeniorFlag();
	}

	@Override
	public SozialabzugData getSozialabzug() {
		return this.sozialabzugData;
	}
}
