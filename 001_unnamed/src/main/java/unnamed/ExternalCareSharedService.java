/*
 * Computes a care cost deduction whose share is the ChildAmountCalculator amount. That share is
 * kept only for a child with a birth date who is younger than ageLimit. The tax-day-reduced base
 * times the share caps the net costs, and the result is floored at 0.
 */
package unnamed;

import com.beltavia.utc.calc.core.ITaxRegistry;
import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.person.ChildExternalCareCostsType;
import com.beltavia.utc.domain.person.ChildParentsRelationType;

public class ExternalCareSharedService extends ExternalCareBaseService {

    public ExternalCareSharedService(ITaxRegistry taxRegistry, IChildServiceParams childServiceContext) {
        super(taxRegistry, childServiceContext);
    }

    @Override
    public double calcAmount(UtdTaxDeclaration utd, ChildParentsRelationType relation) {
        ChildExternalCareCostsType costs = relation.getExternalCareCosts();

        double caseBoundary = doubleValue(costs.getTotalCostAmount()) - doubleValue(costs.getReceivedAmount()) - doubleValue(costs.getOtherParentAmount());

        // For example, share 0.5 and a reduced base of 8000 give 4000, so net costs of 5000 leave
        // a result of 4000.
        double formula = reduceByTaxDays(utd, taxDayBase) * calcChildAmount(utd, relation);

        return Math.max(0.0, Math.min(caseBoundary, formula));
    }

    @Override
    public double calcChildAmount(UtdTaxDeclaration utd, ChildParentsRelationType relation) {
        // The calculator is queried before the birth-date check.
        double residenceAmount = this.getService(ChildAmountCalculator.class).calcChildAmount(utd, relation);
        double result = 0.0;
        if (residenceAmount > 0.0) {
            if (relation.getChild().getDateOfBirth() != null) {

                result = isYoungerThan(utd, relation, ageLimit) ? residenceAmount : result;
            }
        }
        return result;
    }
}
