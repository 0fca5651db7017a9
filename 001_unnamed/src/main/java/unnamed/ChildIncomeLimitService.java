/*
 * Applies the child income test against the config's upper amount for revenue and its extra amount
 * for assets, and gives each relation within the age limit with a positive child share a flat
 * amount, the config's upper limit.
 */
package unnamed;

import com.beltavia.utc.calc.core.ITaxRegistry;
import com.beltavia.utc.calc.core.TaxCalcConfig;
import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.person.ChildParentsRelationType;

public class ChildIncomeLimitService  extends ChildRelationCalcService {

	
	
	public ChildIncomeLimitService(ITaxRegistry taxRegistry, IChildServiceParams config) {
		super(taxRegistry,config);
		
	}
	
	@Override
	public void initService() {
		super.initService();
	}	


    public FiveRateConfig typedConfig() {
        // The constructor accepts any IChildServiceParams, but this cast needs a FiveRateConfig.
        return (FiveRateConfig) super.getServiceConfig();
    }    
    
    
	@Override
	protected boolean isBelowIncomeThreshold(ChildParentsRelationType crt) {
		// missing revenue or assets count as below the limit
		return 
			(crt.getRevenue()==null  ||  crt.getRevenue() < typedConfig().getUpperAmount())  &&  
				 (crt.getAssets()==null  || crt.getAssets() < typedConfig().getExtraAmount());
	}

	@Override
	public double relationAmountBase(UtdTaxDeclaration taxDeclaration, ChildParentsRelationType childParentRelation) {

		return  isWithinAgeLimit(taxDeclaration, childParentRelation)  &&  calcChildAmount(taxDeclaration, childParentRelation)>0 ? 
				typedConfig().getUpperLimit():0;
	}


	@Override
	public IChildServiceParams getServiceConfig() {
		return typedConfig();
	}

	


}
