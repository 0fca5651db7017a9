/*
 * Computes a per-relation credit as the config supplement times the inherited base share. The
 * child must live in the taxable person's household, be younger than the config age limit, and be
 * within the age limit checked by isWithinAgeLimit.
 */
package unnamed;

import com.beltavia.utc.calc.core.ITaxRegistry;
import com.beltavia.utc.calc.core.TaxCalcConfig;
import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.person.ChildParentsRelationType;

public class SupportDeductionService extends AbstractChildAllowanceService implements IChildTaxRule {

    public SupportDeductionService(ITaxRegistry taxRegistry, IChildServiceParams childServiceContext) {
        super(taxRegistry, childServiceContext);
    }

    public ExtendedAgeBandConfig getConfig() {
        return (ExtendedAgeBandConfig) super.getServiceConfig();
    }

    @Override
    public double calcAmount(UtdTaxDeclaration utd, ChildParentsRelationType relation) {
        double credit = 0.0;
        // Both age tests must pass; failing either gives 0.
        if (isWithinAgeLimit(utd, relation)) {
            // For example, a share of 0.5 and a supplement of 3000 give 1500.
            credit = calcChildAmount(utd, relation) * getConfig().getSupplement();
        }
        return credit;
    }

    @Override
    public double calcChildAmount(UtdTaxDeclaration utd, ChildParentsRelationType relation) {
        double result = 0.0;
        if (isYoungerThan(utd, relation, getConfig().getAgeLimit()) && relation.isLivingInTaxablePersonHousehold()) {
            // Calls the inherited calcBaseAmount of AbstractChildAllowanceService.
            result = super.calcBaseAmount(relation);
        }
        return result;
    }

    @Override
    public TaxCalcConfig getServiceConfig() {
        return getConfig();
    }
}
