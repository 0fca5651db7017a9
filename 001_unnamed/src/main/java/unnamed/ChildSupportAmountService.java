/*
 * Declares the support deduction for an adult child in education for a declaration, per child and
 * summed over all children, with its parameters typed as IChildServiceParams.
 */
package unnamed;

import com.beltavia.utc.calc.core.TaxCalcService;
import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.person.ChildParentsRelationType;

/**
 * Support deduction for an adult child in education.
 */
public interface ChildSupportAmountService extends TaxCalcService<IChildServiceParams> {
    double calcAmount(UtdTaxDeclaration declaration, ChildParentsRelationType child);
    double calcChildAmount(UtdTaxDeclaration declaration, ChildParentsRelationType child);
    double sumAmounts(UtdTaxDeclaration declaration);
    double adultChildDeduction(UtdTaxDeclaration declaration, ChildParentsRelationType child);
}
