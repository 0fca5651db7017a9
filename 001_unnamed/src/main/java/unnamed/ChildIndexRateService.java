/*
 * Chooses the base rate from the config by whether the relation is within the age limit, and snaps
 * fractional child shares to 1 or 0 using the CH education service. calcAmount then multiplies
 * rate and share as in ChildRelationCalcService.
 */
package unnamed;

import com.beltavia.utc.calc.core.ITaxRegistry;
import com.beltavia.utc.calc.core.TaxCalcConfig;
import com.beltavia.utc.domain.ModuleType;
import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.person.ChildParentsRelationType;

public class ChildIndexRateService extends ChildRelationCalcService {

	public ChildIndexRateService(ITaxRegistry taxRegistry, IChildServiceParams config) {
		super(taxRegistry, config);
	}

	
	public FlagRateConfig typedConfig() { 
		return (FlagRateConfig) super.getServiceConfig(); 
	}
	
	
	@Override
	public double baseRate(UtdTaxDeclaration t, ChildParentsRelationType cr) {
		// getAmountByFlag receives true for relations within the age limit and false otherwise.
		return typedConfig().getAmountByFlag(isWithinAgeLimit(t,  cr));
	}

	@Override
	public double calcChildAmount(UtdTaxDeclaration taxDeclaration, ChildParentsRelationType childParentsRelation) {		
		double amount = super.calcChildAmount(taxDeclaration, childParentsRelation);

		if (amount>0 && amount<1) {
			// a fractional share counts fully if there is an education amount, otherwise not at all
			boolean hasEducationDeduction = getServiceFor(ModuleType.CH, ChildEducationService.class).calcChildAmount(taxDeclaration, childParentsRelation)>0;
			// E.g. a share of 0.5 with a positive education amount becomes 1; a share of 2 passes
			// through.
			return hasEducationDeduction ? 1:0;
		}
		
		return  amount;
	}
	
	@Override
	public IChildServiceParams getServiceConfig() {
		return typedConfig();
	}

}
