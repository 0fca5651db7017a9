package unnamed;

import com.beltavia.utc.calc.core.TaxCalcService;
import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.person.ChildParentsRelationType;

/**
 * Canton deduction per child commuting daily to school in another canton, with its sum and count.
 */
@SuppressWarnings("rawtypes")
public interface IOtherCantonService extends TaxCalcService {
    double otherCantonDeduction(UtdTaxDeclaration declaration, ChildParentsRelationType child);
    double totalOtherCantonDeduction(UtdTaxDeclaration declaration);
    double countOtherCantonRelations(UtdTaxDeclaration declaration);
}
