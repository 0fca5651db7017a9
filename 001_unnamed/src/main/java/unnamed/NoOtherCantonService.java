/*
 * Implements IOtherCantonService with every method returning 0, so no relation gets an
 * other-canton deduction and both the total and the count are 0.
 */
package unnamed;

import com.beltavia.utc.calc.core.AbstractTaxCalcService;
import com.beltavia.utc.calc.core.ITaxRegistry;
import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.person.ChildParentsRelationType;

public class NoOtherCantonService extends AbstractTaxCalcService implements IOtherCantonService {

    public NoOtherCantonService(ITaxRegistry taxRegistry, IChildServiceParams childServiceContext) {
        super(taxRegistry, childServiceContext);
    }

    public double otherCantonDeduction(UtdTaxDeclaration utd, ChildParentsRelationType relation) {
        return 0.0;
    }

    public double totalOtherCantonDeduction(UtdTaxDeclaration utd) {
        return 0.0;
    }

    /**
     * The count is a double, matching OtherCantonService.
     */
    public double countOtherCantonRelations(UtdTaxDeclaration utd) {
        return 0.0;
    }
}
