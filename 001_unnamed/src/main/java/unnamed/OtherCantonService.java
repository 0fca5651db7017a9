/*
 * Grants the config ratio for each relation that meets two conditions. The child must have a
 * positive amount from the ChildAmountCalculator registered for this tax year and module NW, and
 * the education location must be otherCantonDailyReturn. totalOtherCantonDeduction sums these
 * per-relation values, and countOtherCantonRelations counts the relations with a positive one. The
 * constructor takes an IncomeBandConfig, which getConfig casts back.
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

public class OtherCantonService extends AbstractTaxCalcService implements IOtherCantonService {

    public OtherCantonService(ITaxRegistry taxRegistry, IncomeBandConfig config) {
        super(taxRegistry, config);
    }

    public IncomeBandConfig getConfig() {
        return (IncomeBandConfig) super.getServiceConfig();
    }

    public double otherCantonDeduction(UtdTaxDeclaration utd, ChildParentsRelationType relation) {
        // A flat amount per relation, not scaled by the child share.
        return isOtherCantonCommute(utd, relation) ? getConfig().getRatio() : 0.0;
    }

    boolean isOtherCantonCommute(UtdTaxDeclaration utd, ChildParentsRelationType relation) {

        // The module is fixed to NW rather than taken from this service's own module.
        ChildAmountCalculator allowanceRule = this.getTaxRegistry()
                .get(new TaxRegistryId(getTaxYear(), ModuleType.NW))
                .getTaxCalcService(ChildAmountCalculator.class);

        // Calling equals on the constant means a null education location simply fails the test.
        return allowanceRule.calcChildAmount(utd, relation) > 0.0
                && EducationLocationType.otherCantonDailyReturn.equals(relation.getEducationLocation())
                ? Boolean.TRUE : Boolean.FALSE;
    }

    public double totalOtherCantonDeduction(UtdTaxDeclaration utd) {
        double total = 0.0;
        for (ChildParentsRelationType relation : utd.getContent().getMainForm().getChildParentRelations()) {
            // For example, three relations of which two qualify, with ratio 1000, give a total of
            // 2000 and a count of 2.
            total += otherCantonDeduction(utd, relation);
        }
        return total;
    }

    public double countOtherCantonRelations(UtdTaxDeclaration utd) {
        double count = 0.0;
        for (ChildParentsRelationType relation : utd.getContent().getMainForm().getChildParentRelations()) {
            if (otherCantonDeduction(utd, relation) > 0.0) {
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
