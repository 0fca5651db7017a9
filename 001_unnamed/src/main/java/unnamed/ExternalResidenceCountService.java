/*
 * Gives each child relation the configured ratio when the child share from this service's own
 * module is positive and the child resides externally, and 0 otherwise. sumAmounts therefore
 * equals the ratio times the number of qualifying relations, which calcSecondaryAmount counts;
 * both walk every relation of the main form.
 */
package unnamed;

import com.beltavia.utc.calc.core.AbstractTaxCalcService;
import com.beltavia.utc.calc.core.ITaxRegistry;
import com.beltavia.utc.calc.core.TaxCalcConfig;
import com.beltavia.utc.calc.core.TaxRegistryId;
import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.person.ChildParentsRelationType;

import java.util.List;

public class ExternalResidenceCountService  extends AbstractTaxCalcService implements IChildRelationService {
												
	public ExternalResidenceCountService(ITaxRegistry taxRegistry, IChildServiceParams config) {
		super(taxRegistry, config);
	}
	
	public RatioOnlyConfig typedConfig() {
		return (RatioOnlyConfig) super.getServiceConfig(); 
	}
	

	public double calcAmount(UtdTaxDeclaration taxDeclaration, ChildParentsRelationType childParentsRelation) {
		// condition: positive child amount and external residence
		if (!hasExternalResidenceFactor(taxDeclaration, childParentsRelation)) {
			return 0;			
		}
		return typedConfig().getRatio();
	}

	
	
	// child amount of this service's module is positive and the child resides externally
	private boolean hasExternalResidenceFactor(UtdTaxDeclaration taxDeclaration, ChildParentsRelationType childParentsRelation) {
		// The calculator is fetched for this service's tax year and the module getModuleType
		// returns, looked up anew for each relation.
		ChildAmountCalculator  childAllowanceService = getTaxRegistry().get(new TaxRegistryId(getTaxYear(),getModuleType())).getTaxCalcService(ChildAmountCalculator.class);
		return  childAllowanceService.calcChildAmount(taxDeclaration, childParentsRelation)>0 && childParentsRelation.isResidenceExternal() ? Boolean.TRUE:Boolean.FALSE;
	}


	public double sumAmounts(UtdTaxDeclaration taxDeclaration) {
		double sumAmount = 0;
		List<ChildParentsRelationType> crts = taxDeclaration.getContent().getMainForm().getChildParentRelations();
		for (ChildParentsRelationType crt : crts) {
			sumAmount+=calcAmount(taxDeclaration, crt);
		}
		// E.g. a ratio of 0.5 and three relations of which two qualify give 1.0, while
		// calcSecondaryAmount gives 2.
		return sumAmount;
	}
	
	
	/**
	 * counts the relations with a positive amount
	 * @param taxDeclaration
	 * @return
	 */
	public double calcSecondaryAmount(UtdTaxDeclaration taxDeclaration) {
		double sumAmount = 0;
		List<ChildParentsRelationType> crts = taxDeclaration.getContent().getMainForm().getChildParentRelations();
		for (ChildParentsRelationType crt : crts) {
			// Tests the amount, so with a ratio of 0 or less nothing is counted even for
			// qualifying relations.
			if (calcAmount(taxDeclaration, crt)>0) {
				sumAmount++;
			}
		}
		return sumAmount;
	}

	@Override
	public TaxCalcConfig getServiceConfig() {
		return typedConfig();
	}
	

}
