/*
 * Pays a tax-day-reduced ratio times the child share for children with external residence only,
 * since the child share is forced to 0 for local residents. sumAmounts adds this over all
 * relations, and calcSecondaryAmount adds up the child shares rather than counting relations.
 */
package unnamed;

import com.beltavia.utc.calc.core.ITaxRegistry;
import com.beltavia.utc.calc.core.TaxCalcConfig;
import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.person.ChildParentsRelationType;

import java.util.List;

public class ExternalResidenceAmountService extends AbstractChildAllowanceService implements IChildRelationService {
	
	public ExternalResidenceAmountService(ITaxRegistry taxRegistry, IChildServiceParams config) {
		super(taxRegistry,config);		
	}

	
    public ExtendedAgeBandConfig typedConfig() {
        return (ExtendedAgeBandConfig) super.getServiceConfig();
    }	
    
    
	@Override
	public double calcAmount(UtdTaxDeclaration taxDeclaration, ChildParentsRelationType childParentsRelation) {
		// E.g. a half share halves the reduced ratio; local residents give 0 through
		// calcChildAmount.
		return reduceByTaxDays(taxDeclaration, typedConfig().getRatio())*calcChildAmount(taxDeclaration, childParentsRelation);
	}


	@Override
	public double sumAmounts(UtdTaxDeclaration taxDeclaration) {
		double sumAmount = 0;
		List<ChildParentsRelationType> crts = taxDeclaration.getContent().getMainForm().getChildParentRelations();
		for (ChildParentsRelationType crt : crts) {
				sumAmount+=calcAmount(taxDeclaration, crt); 
		}
		return sumAmount;
	}


	
	/**
	 * only children with external residence, otherwise 0
	 */
	@Override
	public double calcChildAmount(UtdTaxDeclaration taxDeclaration, ChildParentsRelationType childParentsRelation) {
		// no allowance when living in local canton 
		if (!childParentsRelation.isResidenceExternal()) {
			return 0;
		}		
		return super.calcChildAmount(taxDeclaration, childParentsRelation);
	}


	@Override
	public double calcSecondaryAmount(UtdTaxDeclaration taxDeclaration) {
		double sumAmount = 0;
		List<ChildParentsRelationType> crts = taxDeclaration.getContent().getMainForm().getChildParentRelations();
		for (ChildParentsRelationType crt : crts) {
			// Shares add as they are, so external shares of 1 and 0.5 plus one local child give
			// 1.5.
			sumAmount+=calcChildAmount(taxDeclaration, crt);
		}
		return sumAmount;
	}


	@Override
	public TaxCalcConfig getServiceConfig() {
		return typedConfig();
	}

	

}
