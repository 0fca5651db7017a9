/*
 * Computes a care cost deduction that uses the ChildAmountCalculator amount directly as the share,
 * with no age or birth-date test. It also reports each relation's illness costs, so the inherited
 * totalIllnessCareCost sums them over the declaration.
 */
package unnamed;

import com.beltavia.utc.calc.core.ITaxRegistry;
import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.person.ChildExternalCareCostsType;
import com.beltavia.utc.domain.person.ChildParentsRelationType;

public class IllnessCareService extends ExternalCareBaseService {

    public IllnessCareService(ITaxRegistry taxRegistry, IChildServiceParams childServiceContext) {
        super(taxRegistry, childServiceContext);
    }

    @Override
    public double calcAmount(UtdTaxDeclaration utd, ChildParentsRelationType relation) {
        ChildExternalCareCostsType costs = relation.getExternalCareCosts();

        // Illness costs are not part of this boundary, unlike in the base class.
        double caseBoundary = doubleValue(costs.getTotalCostAmount()) - doubleValue(costs.getReceivedAmount()) - doubleValue(costs.getOtherParentAmount());

        double formula = reduceByTaxDays(utd, taxDayBase) * calcChildAmount(utd, relation);

        // A negative net, such as more received than spent, gives 0.
        return Math.max(0.0, Math.min(caseBoundary, formula));
    }

    @Override
    public double illnessCareCost(UtdTaxDeclaration utd, ChildParentsRelationType relation) {
        ChildExternalCareCostsType costs = relation.getExternalCareCosts();
        // Returned whatever the share is; the costs object must be non-null.
        return doubleValue(costs.getTotalCostCausedByIllness());
    }

    @Override
    public double calcChildAmount(UtdTaxDeclaration utd, ChildParentsRelationType relation) {
        ChildAmountCalculator allowanceRule = this.getService(ChildAmountCalculator.class);
        return allowanceRule.calcChildAmount(utd, relation);
    }
}
