package unnamed;

import com.beltavia.utc.calc.core.TaxCalcService;
import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.person.ChildParentsRelationType;

/**
 * Deduction of the costs of a child's care by third parties, and the costs caused by illness.
 */
public interface ICustodyShare extends TaxCalcService<IChildServiceParams> {
    double calcAmount(UtdTaxDeclaration declaration, ChildParentsRelationType child);
    double sumAmounts(UtdTaxDeclaration declaration);
    double illnessCareCost(UtdTaxDeclaration declaration, ChildParentsRelationType child);
    double totalIllnessCareCost(UtdTaxDeclaration declaration);
}
