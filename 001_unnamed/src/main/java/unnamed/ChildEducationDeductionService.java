/*
 * Computes an education deduction per child relation: a tax-day-reduced ratio when the taxable
 * person pays the education, or when the AI module gives a positive child share to a child with
 * external residence. The sum and count methods apply that test to every relation of the main
 * form.
 */
package unnamed;

import com.beltavia.utc.calc.core.AbstractTaxCalcService;
import com.beltavia.utc.calc.core.ITaxRegistry;
import com.beltavia.utc.calc.core.TaxCalcConfig;
import com.beltavia.utc.calc.core.TaxRegistryId;
import com.beltavia.utc.domain.ModuleType;
import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.person.ChildParentsRelationType;

import java.util.List;

public class ChildEducationDeductionService extends AbstractTaxCalcService implements IChildRelationService {

	public ChildEducationDeductionService(ITaxRegistry taxRegistry, IChildServiceParams config) {
		super(taxRegistry, config);
	}
 
	
	public AgeBandSupplementConfig typedConfig() {
		// The constructor takes any IChildServiceParams, but this cast needs an
		// AgeBandSupplementConfig and throws ClassCastException for any other type.
		return (AgeBandSupplementConfig) super.getServiceConfig(); 
	}
	
	

	public double calcAmount(UtdTaxDeclaration taxDeclaration, ChildParentsRelationType childParentsRelation) {
		// no amount unless the taxable person pays the education or the child has education support
		if (!Boolean.TRUE.equals(childParentsRelation.getEducationPaidByTaxable()) && !hasEducationSupport(taxDeclaration, childParentsRelation)) {
			return 0;			
		}

		// The amount does not depend on the child share, only on the ratio and the tax days.
		return  reduceByTaxDays(taxDeclaration, typedConfig().getRatio());
	}

	
	
	// child amount of the AI module is positive and the child resides externally
	private boolean hasEducationSupport(UtdTaxDeclaration taxDeclaration, ChildParentsRelationType childParentsRelation) {
		// The AI-module service is looked up in the registry for this service's tax year on every
		// call.
		ChildAmountCalculator  childAllowanceService = getTaxRegistry().get(new TaxRegistryId(getTaxYear(),ModuleType.AI)).getTaxCalcService(ChildAmountCalculator.class);
		return  childAllowanceService.calcChildAmount(taxDeclaration, childParentsRelation)>0 && childParentsRelation.isResidenceExternal() ? Boolean.TRUE:Boolean.FALSE;
	}


	public double sumAmounts(UtdTaxDeclaration taxDeclaration) {
		double sumAmount = 0;
		List<ChildParentsRelationType> crts = taxDeclaration.getContent().getMainForm().getChildParentRelations();
		for (ChildParentsRelationType crt : crts) {
			sumAmount+=calcAmount(taxDeclaration, crt);
		}
		return sumAmount;
	}


	/**
	 * counts the relations with a positive education amount
	 * @param taxDeclaration
	 * @return
	 */
	public double calcSecondaryAmount(UtdTaxDeclaration taxDeclaration) {
		double sumAmount = 0;
		List<ChildParentsRelationType> crts = taxDeclaration.getContent().getMainForm().getChildParentRelations();
		for (ChildParentsRelationType crt : crts) {
			if (calcAmount(taxDeclaration, crt)>0) {
				// Counts relations, not amounts, so e.g. two qualifying relations out of three
				// give 2 whatever the ratio is.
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
