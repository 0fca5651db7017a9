package unnamed;

import com.beltavia.utc.calc.core.AbstractTaxCalcService;
import com.beltavia.utc.calc.core.ITaxRegistry;
import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.person.ChildParentsRelationType;

/**
 * Every method returns 0, so totals and counts are zero however many relations the declaration
 * holds.
 */
public class NoRelationsService extends AbstractTaxCalcService<IChildServiceParams> implements IChildRelationService {

    public NoRelationsService(ITaxRegistry taxRegistry, IChildServiceParams childServiceContext) {
        super(taxRegistry, childServiceContext);
    }

    public double calcRelationDeduction(UtdTaxDeclaration utd, ChildParentsRelationType relation) {
        return 0.0;
    }

    public double totalDeduction(UtdTaxDeclaration utd) {
        return 0.0;
    }

    public double countEligibleRelations(UtdTaxDeclaration utd) {
        return 0.0;
    }
}
