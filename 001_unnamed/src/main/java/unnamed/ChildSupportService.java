package unnamed;

import com.beltavia.utc.calc.core.TaxCalcService;
import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.person.ChildParentsRelationType;

/**
 * Insurance deduction per child, scaled by the child's share or by the alimony share.
 */
public interface ChildSupportService extends TaxCalcService<IChildServiceParams> {
    double calcAmount(UtdTaxDeclaration declaration, ChildParentsRelationType child);
    double sumAmounts(UtdTaxDeclaration declaration);
    double calcSecondaryAmount(UtdTaxDeclaration declaration);
    double alimonyDeduction(UtdTaxDeclaration declaration, ChildParentsRelationType child);
}
