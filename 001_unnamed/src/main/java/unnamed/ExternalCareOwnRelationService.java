/*
 * Computes a care cost deduction only for children living in the taxable person's household and
 * younger than the age limit of AgeBandConfig, who then get fullShare. Net costs scaled by the
 * config ratio are capped by the tax-day-reduced base and floored at 0.
 */
package unnamed;

import com.beltavia.utc.calc.core.ITaxRegistry;
import com.beltavia.utc.calc.core.TaxCalcConfig;
import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.person.ChildExternalCareCostsType;
import com.beltavia.utc.domain.person.ChildParentsRelationType;

public class ExternalCareOwnRelationService extends ExternalCareBaseService {

    public ExternalCareOwnRelationService(ITaxRegistry taxRegistry, IChildServiceParams childServiceContext) {
        super(taxRegistry, childServiceContext);
    }

    public AgeBandConfig getConfig() {
        return (AgeBandConfig) super.getServiceConfig();
    }

    @Override
    public double calcAmount(UtdTaxDeclaration utd, ChildParentsRelationType relation) {
        if (calcChildAmount(utd, relation) > 0.0) {
            ChildExternalCareCostsType costs = relation.getExternalCareCosts();

            // For example, ratio 0.5 and net costs of 6000 give 3000, and a reduced base of 2000
            // lowers the result to 2000.
            double caseBoundary = getConfig().getRatio()
                    * (doubleValue(costs.getTotalCostAmount()) - doubleValue(costs.getReceivedAmount()) - doubleValue(costs.getOtherParentAmount()));

            double formula = reduceByTaxDays(utd, taxDayBase) * calcChildAmount(utd, relation);

            return Math.max(0.0, Math.min(caseBoundary, formula));

        }
        return 0.0;
    }

    @Override
    public double illnessCareCost(UtdTaxDeclaration utd, ChildParentsRelationType relation) {
        // Because of this, the inherited totalIllnessCareCost throws for any declaration with at
        // least one relation.
        throw new UnsupportedOperationException("not used");
    }

    @Override
    public double calcChildAmount(UtdTaxDeclaration utd, ChildParentsRelationType relation) {
        if (relation.isLivingInTaxablePersonHousehold() && relation.getChild().getDateOfBirth() != null) {
            return isYoungerThan(utd, relation, getConfig().getAgeLimit()) ? fullShare : 0.0;
        }
        return 0.0;

    }

    @Override
    public IChildServiceParams getServiceConfig() {
        // Returns the AgeBandConfig from getConfig, which reads super.getServiceConfig so that
        // this method does not call itself.
        return getConfig();
    }
}
