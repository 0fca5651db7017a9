/*
 * Computes per-child amounts as the base rate times the child share, reduced by tax days, and sums
 * them over the main form's child relations through filters. Each sum method builds a fresh filter
 * holding this service, so subclass overrides of baseRate, calcChildAmount or the filter factories
 * change every sum that uses them. Subclasses narrow the config type by overriding
 * getServiceConfig.
 */
package unnamed;

import com.beltavia.utc.calc.core.ITaxRegistry;
import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.person.ChildParentsRelationType;

import java.util.logging.Logger;

/**
 * Per-child amounts over the child relations of a tax declaration.
 */
public class ChildRelationCalcService extends AbstractChildAllowanceService<IChildServiceParams>
		implements ChildAmountCalculator {

	private static final Logger log = Logger.getLogger(ChildRelationCalcService.class.getName());

	public ChildRelationCalcService(ITaxRegistry taxservicerRegistry, IChildServiceParams config) {
		super(taxservicerRegistry, config);
	}


	@Override
	public void initService() {
		// The superclass setup runs first, then incomeThreshold is taken from the config's max
		// amount, so the threshold is set only once initService has been called.
		super.initService();
		this.incomeThreshold=getServiceConfig().getMaxAmount();
	}

	/**
	 * base rate per child relation
	 * @param t UtdTaxDeclaration
	 * @param cr ChildParentsRelationType
	 * @return the amount as double
	 */
	public double baseRate(UtdTaxDeclaration t, ChildParentsRelationType cr) {
		// The default base rate is the config's standard amount for every relation, whatever the
		// age.
		return getServiceConfig().getStandardAmount();
	}

	public double sumInHousehold(UtdTaxDeclaration t) {
		return sumFilteredAmounts(t, new HouseholdRelationFilter(this));
	}


	public double sumOutsideHousehold(UtdTaxDeclaration t) {
		return sumFilteredAmounts(t, new OutsideHouseholdRelationFilter(this));
	}

	public double sumNotOfAge(UtdTaxDeclaration t) {
		return sumFilteredAmounts(t, new NotOfAgeRelationFilter(this));
	}

	public double sumOfAge(UtdTaxDeclaration t) {
		return sumFilteredAmounts(t, new OfAgeRelationFilter(this));
	}

	/**
	 * Protected factory so subclasses can swap the filter; sumAgeWindow and countAgeWindow both go
	 * through it.
	 */
	protected ChildFilter ageWindowFilter() {
		return new AgeWindowRelationFilter(this);
	}

	protected ChildFilter ageOutsideWindowFilter() {
		return new AgeOutsideWindowRelationFilter(this);
	}
	public double sumAgeWindow(UtdTaxDeclaration t) {
		return sumFilteredAmounts(t, ageWindowFilter());
	}

	public double sumOutsideAgeWindow(UtdTaxDeclaration t) {
		return sumFilteredAmounts(t, ageOutsideWindowFilter());
	}


	/**
	 * Uses sumFilteredSecondary with the same filter that sumAgeWindow passes to
	 * sumFilteredAmounts.
	 */
	public double countAgeWindow(UtdTaxDeclaration t) {
		return sumFilteredSecondary(t, ageWindowFilter());
	}

	public double countOutsideAgeWindow(UtdTaxDeclaration t) {
		return sumFilteredSecondary(t, ageOutsideWindowFilter());
	}


	@Override
	public double calcAmount(UtdTaxDeclaration t, ChildParentsRelationType cr) {
		// E.g. a standard amount of 600 and a share of 0.5 give 300 before the tax-day reduction.
		return reduceByTaxDays(t, baseRate(t, cr) * calcChildAmount(t, cr));
	}



	/**
	 * @param t
	 * @param cr
	 * @return 0 by default
	 */
	public double relationAmountBase(UtdTaxDeclaration t, ChildParentsRelationType cr) {
		// With this default, sumRelations returns 0 unless a subclass overrides it.
		return 0;
	}

	public double sumRelations(UtdTaxDeclaration t) {
		double sumAmount = 0;
		// Every relation is visited, with no filter applied.
		for (ChildParentsRelationType crt : t.getContent().getMainForm().getChildParentRelations()) {
			sumAmount += relationAmountBase(t, crt);
		}

		return sumAmount;
	}


	// sums the amounts of the relations matching the filter built from the age range
	public double sumByFilter(UtdTaxDeclaration t, AgeRange ageRange) {
		return sumFilteredAmounts(t,createFilter(ageRange));
	}

}
