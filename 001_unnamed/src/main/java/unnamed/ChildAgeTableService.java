/*
 * Supplies a per-child base rate looked up by the child's age on the period's end date, leaving
 * the rest of the per-child calculation to ChildRelationCalcService.
 */
package unnamed;

import com.beltavia.utc.calc.core.ITaxRegistry;
import com.beltavia.utc.calc.core.TaxCalcConfig;
import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.person.ChildParentsRelationType;

public class ChildAgeTableService  extends ChildRelationCalcService {

	public ChildAgeTableService(ITaxRegistry taxRegistry, SimpleAgeBandConfig config) {
		super(taxRegistry, config);
	}


	@Override
	public void initService() {
		super.initService();
	}

	
	public SimpleAgeBandConfig typedConfig() { 
		// Uses super so that the getServiceConfig override, which returns this method's result,
		// does not recurse.
		return (SimpleAgeBandConfig) super.getServiceConfig(); 
	}
	

	@Override
	public double baseRate(UtdTaxDeclaration t, ChildParentsRelationType cr) {
		return typedConfig().getAmountByAge(cr.calcAge(t.getHeader().getPeriodTo()));
	}

	@Override
	public IChildServiceParams getServiceConfig() {
		return typedConfig();
	}
	
	
}
