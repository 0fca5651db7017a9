package unnamed;

import com.beltavia.utc.calc.core.TaxCalcService;
import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.person.ChildParentsRelationType;

/**
 * Canton deduction per child living or educated away from home, with its sum and count.
 */
@SuppressWarnings("rawtypes")
public interface IChildRelationService extends TaxCalcService {
    double calcAmount(UtdTaxDeclaration declaration, ChildParentsRelationType child);
    double sumAmounts(UtdTaxDeclaration declaration);
    double calcSecondaryAmount(UtdTaxDeclaration declaration);
}
