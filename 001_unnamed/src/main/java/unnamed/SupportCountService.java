/*
 * Handles relations whose child has a positive amount from the ChildAmountCalculator registered
 * for this tax year and module NW. For each such relation it returns the config's
 * getAmountByIncome value for the child's age at the end of the declaration period.
 * calcSecondaryAmount counts relations with a positive amount, and sumAmounts totals the amounts
 * for relations with external residence.
 */
package unnamed;

import com.beltavia.utc.calc.core.AbstractTaxCalcService;
import com.beltavia.utc.calc.core.ITaxRegistry;
import com.beltavia.utc.calc.core.TaxCalcConfig;
import com.beltavia.utc.calc.core.TaxRegistryId;
import com.beltavia.utc.domain.ModuleType;
import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.person.ChildParentsRelationType;

public class SupportCountService extends AbstractTaxCalcService implements IChildTaxRule {

    public SupportCountService(ITaxRegistry taxRegistry, IChildServiceParams childServiceContext) {
        super(taxRegistry, childServiceContext);
    }

    public IncomeBandConfig getConfig() {
        // The cast fails when the config is not an IncomeBandConfig.
        return (IncomeBandConfig) super.getServiceConfig();
    }

    public double calcAmount(UtdTaxDeclaration utd, ChildParentsRelationType relation) {

        ChildAmountCalculator allowanceRule = this.getTaxRegistry()
                .get(new TaxRegistryId(getTaxYear(), ModuleType.NW))
                .getTaxCalcService(ChildAmountCalculator.class);
        // The negated test also maps a NaN child amount to 0. The age is taken at the header's
        // periodTo.
        return !(allowanceRule.calcChildAmount(utd, relation) > 0.0)
                ? 0.0 : getConfig().getAmountByIncome(relation.calcAge(utd.getHeader().getPeriodTo()));
    }

    /**
     * All relations are counted, whereas sumAmounts sums only
     * external-residence relations.
     */
    public double calcSecondaryAmount(UtdTaxDeclaration utd) {
        double count = 0.0;
        for (ChildParentsRelationType retation : utd.getContent().getMainForm().getChildParentRelations()) {
            if (calcAmount(utd, retation) > 0.0) {
                count += 1.0;
            }
        }
        return count;
    }

    public double sumAmounts(UtdTaxDeclaration utd) {
        double total = 0.0;
        for (ChildParentsRelationType relation : utd.getContent().getMainForm().getChildParentRelations()) {
            // A relation with internal residence still counts in calcSecondaryAmount but adds
            // nothing here.
            if (relation.isResidenceExternal()) {
                total += calcAmount(utd, relation);
            }
        }
        return total;
    }

    @Override
    public TaxCalcConfig getServiceConfig() {
        return getConfig();
    }
}
