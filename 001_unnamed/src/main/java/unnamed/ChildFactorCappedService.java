/*
 * Takes the inherited child share and, when it lies strictly between 0 and 1, replaces it with 1
 * if the CH education service reports a positive amount for the relation and 0 otherwise.
 */
package unnamed;

import com.beltavia.utc.calc.core.ITaxRegistry;
import com.beltavia.utc.domain.ModuleType;
import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.person.ChildParentsRelationType;

public class ChildFactorCappedService extends ChildRelationCalcService {

	public ChildFactorCappedService(ITaxRegistry taxservicerRegistry, IChildServiceParams config) {
		super(taxservicerRegistry, config);
	}

	@Override
	public double calcChildAmount(UtdTaxDeclaration taxDeclaration, ChildParentsRelationType childParentsRelation) {
		double amount = super.calcChildAmount(taxDeclaration, childParentsRelation);

			if (amount>0 && amount<1) {
			// a fractional share counts fully if there is an education amount, otherwise not at all
			return getServiceFor(ModuleType.CH, ChildEducationService.class).calcChildAmount(taxDeclaration, childParentsRelation)>0 ? 1:0;
		}
		// Shares of 0 and of 1 or more pass through unchanged.
		return amount;
	}

}
