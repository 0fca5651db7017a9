/*
 * Computes a per-relation deduction. The config ratio applies when the child has a positive
 * ChildAmountCalculator amount and an external residence; otherwise the config supplement applies
 * when the amount is positive and the residence is internal. Either amount is then cut by assets
 * and revenue. The calculator comes from the tax registry for this service's tax year and module.
 * sumAmounts totals calcAmount over the main form's relations, and calcSecondaryAmount counts
 * those with a positive amount.
 */
package unnamed;

import com.beltavia.utc.calc.core.AbstractTaxCalcService;
import com.beltavia.utc.calc.core.ITaxRegistry;
import com.beltavia.utc.calc.core.TaxCalcConfig;
import com.beltavia.utc.calc.core.TaxRegistryId;
import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.person.ChildParentsRelationType;

public class ChildRelationDeductionService extends AbstractTaxCalcService implements IChildRelationService {

    public ChildRelationDeductionService(ITaxRegistry taxRegistry, IChildServiceParams childServiceContext) {
        super(taxRegistry, childServiceContext);
    }

    public ChildRelationDeductionConfig getConfig() {
        // Reads the config through super.getServiceConfig because getServiceConfig below delegates
        // here. The cast throws ClassCastException when the constructor was given another config
        // type.
        return (ChildRelationDeductionConfig) super.getServiceConfig();
    }

    public double calcAmount(UtdTaxDeclaration utd, ChildParentsRelationType relation) {
        // External residence is checked first, so a relation flagged both ways gets the ratio.
        if (isExternalResidenceEligible(utd, relation)) {
            return capByIncome(relation, getConfig().getRatio());
        }
        if (isInternalResidenceEligible(utd, relation)) {
            return capByIncome(relation, getConfig().getSupplement());
        }
        return 0.0;
    }

    // Assets above the limit cancel the amount; revenue above the income limit reduces it
    private double capByIncome(ChildParentsRelationType relation, double amount) {
        // Assets are checked before revenue. Assets strictly above the limit give 0 whatever the
        // revenue, and null assets skip this test.
        if (relation.getAssets() != null && relation.getAssets() > getConfig().getExtraAmount()) {
            return 0.0;
        } else if (relation.getRevenue() != null && relation.getRevenue() > getConfig().getHighIncomeLimit()) {
            // Revenue above the limit is subtracted one for one, down to 0. For example, amount
            // 6000, limit 10000 and revenue 12000 give 4000.
            return Math.max(0.0, amount - (relation.getRevenue() - getConfig().getHighIncomeLimit()));
        }
        // Null revenue, or revenue at or below the limit, keeps the full amount.
        return amount;
    }

    private boolean isExternalResidenceEligible(UtdTaxDeclaration utd, ChildParentsRelationType relation) {
        // The registry lookup repeats on each call, so calcAmount may fetch the calculator twice
        // for one relation.
        ChildAmountCalculator allowanceRule = this.getTaxRegistry()
                .get(new TaxRegistryId(getTaxYear(), getModuleType()))
                .getTaxCalcService(ChildAmountCalculator.class);

        return allowanceRule.calcChildAmount(utd, relation) > 0.0 && relation.isResidenceExternal() ? Boolean.TRUE : Boolean.FALSE;
    }

    private boolean isInternalResidenceEligible(UtdTaxDeclaration utd, ChildParentsRelationType relation) {
        ChildAmountCalculator allowanceRule = this.getTaxRegistry()
                .get(new TaxRegistryId(getTaxYear(), getModuleType()))
                .getTaxCalcService(ChildAmountCalculator.class);

        return allowanceRule.calcChildAmount(utd, relation) > 0.0 && relation.isResidenceInternal() ? Boolean.TRUE : Boolean.FALSE;
    }

    public double sumAmounts(UtdTaxDeclaration utd) {
        double total = 0.0;
        for (ChildParentsRelationType relation : utd.getContent().getMainForm().getChildParentRelations()) {
            total += calcAmount(utd, relation);
        }
        return total;
    }

    public double calcSecondaryAmount(UtdTaxDeclaration utd) {
        double count = 0.0;
        for (ChildParentsRelationType relation : utd.getContent().getMainForm().getChildParentRelations()) {
            if (calcAmount(utd, relation) > 0.0) {
                count += 1.0;
            }
        }
        return count;
    }

    @Override
    public TaxCalcConfig getServiceConfig() {
        return getConfig();
    }
}
