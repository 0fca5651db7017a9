/*
 * Computes a care cost deduction whose share is 1.0 for a child with a birth date who is younger
 * than ageLimit, and 0 otherwise, with no custody test. The result is the smaller of the net costs
 * and the tax-day-reduced base times the share, never below 0. Illness costs and proportional
 * scaling play no part.
 */
package unnamed;

import com.beltavia.utc.calc.core.ITaxRegistry;
import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.person.ChildExternalCareCostsType;
import com.beltavia.utc.domain.person.ChildParentsRelationType;

public class ExternalCareFlatService extends ExternalCareBaseService {

    public ExternalCareFlatService(ITaxRegistry taxRegistry, IChildServiceParams childServiceContext) {
        super(taxRegistry, childServiceContext);
    }

    @Override
    public double calcAmount(UtdTaxDeclaration utd, ChildParentsRelationType relation) {
        ChildExternalCareCostsType costs = relation.getExternalCareCosts();

        double caseBoundary = doubleValue(costs.getTotalCostAmount()) - doubleValue(costs.getReceivedAmount()) - doubleValue(costs.getOtherParentAmount());

        double formula = reduceByTaxDays(utd, taxDayBase) * calcChildAmount(utd, relation);

        // For example, net costs of 3000 and a formula of 5000 give 3000. A share of 0 makes the
        // formula 0, so the result is 0.
        return Math.max(0.0, Math.min(caseBoundary, formula));
    }

    @Override
    public double calcChildAmount(UtdTaxDeclaration utd, ChildParentsRelationType relation) {
        if (relation.getChild().getDateOfBirth() != null) {
            return isYoungerThan(utd, relation, ageLimit) ? 1.0 : 0.0;
        }
        return 0.0;
    }

}
