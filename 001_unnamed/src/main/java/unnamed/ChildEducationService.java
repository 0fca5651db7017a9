package unnamed;

import com.beltavia.utc.calc.core.TaxCalcService;
import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.person.ChildParentsRelationType;

/**
 * Tax relief per child: whether a minor or an adult child in education qualifies, and the relief.
 */
public interface ChildEducationService extends TaxCalcService<IChildServiceParams> {
    double calcAmount(UtdTaxDeclaration declaration, ChildParentsRelationType child);
    double calcChildAmount(UtdTaxDeclaration declaration, ChildParentsRelationType child);
    double calcEducationAmount(UtdTaxDeclaration declaration, ChildParentsRelationType child);
}
