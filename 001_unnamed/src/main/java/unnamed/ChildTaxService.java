/*
 * Child tax rule that returns zero for both the total and the main amount of every declaration.
 * The registry and config only reach the base class.
 */
package unnamed;

import com.beltavia.utc.calc.core.AbstractTaxCalcService;
import com.beltavia.utc.calc.core.ITaxRegistry;
import com.beltavia.utc.domain.UtdTaxDeclaration;

public class ChildTaxService extends AbstractTaxCalcService implements ChildTaxRule {


    public ChildTaxService(ITaxRegistry taxRegistry, IChildServiceParams config) {
        super(taxRegistry, config);
    }


    @Override
    public double calcTotalAmount(UtdTaxDeclaration declaration) {
        return 0;
    }

    @Override
    public double calcMainAmount(UtdTaxDeclaration declaration) {
        return 0;
    }
}
