/*
 * Grants a flat supplement per child relation that is within the age limit and has a positive
 * child share. The share comes from the CH module's ChildAmountCalculator rather than from the
 * inherited calculation, and a fractional share is snapped to 1 or 0 by the CH education service.
 * The household sums throw.
 */
package unnamed;

import com.beltavia.utc.calc.core.ITaxRegistry;
import com.beltavia.utc.calc.core.TaxCalcConfig;
import com.beltavia.utc.domain.ModuleType;
import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.person.ChildParentsRelationType;

import java.util.logging.Logger;

public class ChildCareDeductionService extends ChildRelationCalcService {

	private static final Logger log = Logger.getLogger(ChildCareDeductionService.class.getName());

	public ChildCareDeductionService(ITaxRegistry taxRegistry, AgeBandSupplementConfig config) {
		super(taxRegistry, config);
	}

	@Override
	public void initService() {
		super.initService();
	}

	public AgeBandSupplementConfig typedConfig() {
		return (AgeBandSupplementConfig) super.getServiceConfig(); 
	}

	
	@Override
	public double sumInHousehold(UtdTaxDeclaration taxDeclaration) {
		throw new UnsupportedOperationException("not used");
	}

	@Override
	public double sumOutsideHousehold(UtdTaxDeclaration taxDeclaration) {
		throw new UnsupportedOperationException("not used");
	}

	@Override
	public double calcChildAmount(UtdTaxDeclaration taxDeclaration, ChildParentsRelationType childParentsRelation) {		
		// Taken from the registry's CH-module calculator instead of super.calcChildAmount.
		double amount = getServiceFor(ModuleType.CH, ChildAmountCalculator.class).calcChildAmount(taxDeclaration, childParentsRelation);

		if (amount>0 && amount<1) {
			// a fractional share counts fully if there is an education amount, otherwise not at all
			boolean hasEducationDeduction = getServiceFor(ModuleType.CH, ChildEducationService.class).calcChildAmount(taxDeclaration, childParentsRelation)>0;
			// E.g. a share of 0.5 becomes 1 if the CH education amount is positive and 0
			// otherwise; shares of 0, 1 or 2 pass through unchanged.
			return hasEducationDeduction ? 1:0;
		}
		
		return  amount;
	}

	@Override
	public double baseRate(UtdTaxDeclaration t, ChildParentsRelationType cr) {
		// The relation's index in the main form is the value getAmountByAge receives here.
		int age = t.getContent().getMainForm().getChildIndex(cr);
		return typedConfig().getAmountByAge(age);
	}


	@Override
	public double relationAmountBase(UtdTaxDeclaration taxDeclaration, ChildParentsRelationType childParentRelation) {
		// Uses the snapped share from calcChildAmount above, so a 0.5 share with no education
		// amount yields no supplement.
		return isWithinAgeLimit(taxDeclaration, childParentRelation)  &&  calcChildAmount(taxDeclaration, childParentRelation)>0 ? 
			typedConfig().getSupplement():0;

	}

	@Override
	public IChildServiceParams getServiceConfig() {
		return typedConfig();
	}





}
