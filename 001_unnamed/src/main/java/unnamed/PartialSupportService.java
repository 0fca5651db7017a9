/*
 * Derives two amounts from the config supplement reduced by tax days. calcAmount scales it by the
 * ChildAmountCalculator share, and alimonyDeduction scales it by the calcChildAmount of the
 * registered ChildSupportAmountService. initService must run first, because until then taxDayLimit
 * is 0.
 */
package unnamed;

import com.beltavia.utc.calc.core.ITaxRegistry;
import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.person.ChildParentsRelationType;

public class PartialSupportService extends AbstractChildAllowanceService<IChildServiceParams> implements ChildSupportService {
    private double taxDayLimit = 0.0;

    public PartialSupportService(ITaxRegistry taxRegistry, IChildServiceParams childServiceParams) {
        super(taxRegistry, childServiceParams);
    }

    @Override
    public void initService() {
        super.initService();
        this.taxDayLimit = getServiceConfig().getSupplementAmount();
    }

    @Override
    public double calcAmount(UtdTaxDeclaration utd, ChildParentsRelationType relation) {
        double formulaBoundary = 0.0;

        double childAmount = calcChildAmount(utd, relation);
        // Only a positive share yields an amount; a zero or negative share gives 0.
        if (childAmount > 0.0) {
            // For example, a reduced limit of 4000 and a share of 0.5 give 2000.
            formulaBoundary = reduceByTaxDays(utd, taxDayLimit) * childAmount;
        }
        return formulaBoundary;
    }

    @Override
    public double calcChildAmount(UtdTaxDeclaration utd, ChildParentsRelationType relation) {
        ChildAmountCalculator allowanceRule = this.getService(ChildAmountCalculator.class);
        return allowanceRule.calcChildAmount(utd, relation);
    }

    public double alimonyShare(UtdTaxDeclaration utd, ChildParentsRelationType relation) {
        ChildSupportAmountService supportService = this.getService(ChildSupportAmountService.class);
        return supportService.calcChildAmount(utd, relation);
    }

    public double alimonyDeduction(UtdTaxDeclaration utd, ChildParentsRelationType relation) {
        double res = 0.0;

        double alimonyBoundary = alimonyShare(utd, relation);
        // Same formula as calcAmount, but with the alimony share.
        if (alimonyBoundary > 0.0) {
            res = reduceByTaxDays(utd, taxDayLimit) * alimonyBoundary;
        }
        return res;
    }
}
