/*
 * Computes an education deduction for children whose NW-module child share is positive and whose
 * education is in another canton without return. The amount is looked up from the config by the
 * child's position among those qualifying relations, so the first qualifying child gets the amount
 * for index 1 and the second for index 2. sumAmounts adds it only for relations with external
 * residence, and calcSecondaryAmount counts external residents regardless of amount.
 */
package unnamed;

import com.beltavia.utc.calc.core.AbstractTaxCalcService;
import com.beltavia.utc.calc.core.ITaxRegistry;
import com.beltavia.utc.calc.core.TaxCalcConfig;
import com.beltavia.utc.calc.core.TaxRegistryId;
import com.beltavia.utc.domain.ModuleType;
import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.person.ChildParentsRelationType;
import com.beltavia.utc.domain.person.EducationLocationType;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ExternalEducationDeductionService extends AbstractTaxCalcService implements IChildRelationService {

	private static final Logger log = Logger.getLogger(ExternalEducationDeductionService.class.getName());
	
	public ExternalEducationDeductionService(ITaxRegistry taxRegistry, IChildServiceParams config) {
		super(taxRegistry, config);
	}

    public IncomeBandConfig typedConfig() {
        return (IncomeBandConfig) super.getServiceConfig();
    }
        
	public double calcAmount(UtdTaxDeclaration taxDeclaration, ChildParentsRelationType childParentsRelation) {
		// condition: child education in another canton without return
		if (!hasOtherCantonEducation(taxDeclaration, childParentsRelation)) {
			return 0;			
		}

		// The index is at least 1 here, because the relation itself passed the test above and is
		// counted before the identity match.
		return typedConfig().getAmountByIncome(externalChildIndex(taxDeclaration, childParentsRelation));
	}


	public double sumAmounts(UtdTaxDeclaration taxDeclaration) {
		double sumAmount = 0;
		List<ChildParentsRelationType> crts = taxDeclaration.getContent().getMainForm().getChildParentRelations();
		for (ChildParentsRelationType crt : crts) {
			if (crt.isResidenceExternal()) {
				sumAmount+=calcAmount(taxDeclaration, crt);
			}
		}
		return sumAmount;
	}

	// child amount of the NW module is positive and the education is in another canton without return
	private boolean hasOtherCantonEducation(UtdTaxDeclaration taxDeclaration,
			ChildParentsRelationType childParentsRelation) {
		// Looks up the NW-module calculator for this service's tax year on each call, and
		// externalChildIndex calls this for every earlier relation too.
		ChildAmountCalculator childAllowanceService = getTaxRegistry().get(new TaxRegistryId(getTaxYear(),ModuleType.NW)).getTaxCalcService(ChildAmountCalculator.class);
		return childAllowanceService.calcChildAmount(taxDeclaration, childParentsRelation)>0
				&& EducationLocationType.otherCantonNoReturn.equals(childParentsRelation.getEducationLocation()) ? Boolean.TRUE:Boolean.FALSE;
	}

	// position of the relation among the relations with education in another canton
	private int externalChildIndex(UtdTaxDeclaration taxDeclaration, ChildParentsRelationType childParentsRelation) {
		int externalChildIndex = 0;
		List<ChildParentsRelationType> crts = taxDeclaration.getContent().getMainForm().getChildParentRelations();
		for (ChildParentsRelationType crt : crts) {
			if (hasOtherCantonEducation(taxDeclaration, crt)) {
				externalChildIndex++;
			}
			// Relations are matched by identity, not equals; e.g. with qualifying A,
			// non-qualifying B and qualifying C, C gets index 2 and B would get 1.
			if (crt==childParentsRelation) {
				return externalChildIndex;
			}
		}
		// Reached only when the relation is not in the main form's list; the total count of
		// qualifying relations is then returned.
		log.log(Level.WARNING,"unexpected, child not found");
		return externalChildIndex;
	}


	/**
	 * counts the relations with external residence
	 * @param taxDeclaration
	 * @return
	 */
	public double calcSecondaryAmount(UtdTaxDeclaration taxDeclaration) {
		double sumAmount = 0;
		List<ChildParentsRelationType> crts = taxDeclaration.getContent().getMainForm().getChildParentRelations();
		for (ChildParentsRelationType crt : crts) {
			if (crt.isResidenceExternal()) {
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
