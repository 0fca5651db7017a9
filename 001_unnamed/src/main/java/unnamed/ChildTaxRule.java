package unnamed;

import com.beltavia.utc.calc.core.TaxCalcService;
import com.beltavia.utc.domain.UtdTaxDeclaration;

/**
 * A further child deduction of some modules: its amount and its total.
 */
@SuppressWarnings("rawtypes")
public interface ChildTaxRule extends TaxCalcService {
    double calcTotalAmount(UtdTaxDeclaration declaration);
    double calcMainAmount(UtdTaxDeclaration declaration);
}
