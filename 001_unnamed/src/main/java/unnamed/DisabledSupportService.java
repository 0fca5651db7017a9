/*
 * Tax calculation service set up with IChildServiceParams. For a declaration it gives one person's
 * capped amount, the total and the count.
 */
package unnamed;

import com.beltavia.utc.calc.core.TaxCalcService;
import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.person.DisabledPersonSupportType;

/**
 * Support deduction per supported person, with its total and count.
 */
public interface DisabledSupportService extends TaxCalcService<IChildServiceParams> {
    double calcLimitedSupport(UtdTaxDeclaration declaration, DisabledPersonSupportType person);
    double calcTotalSupport(UtdTaxDeclaration declaration);
    /**
     * The count is returned as a double.
     */
    double countSupports(UtdTaxDeclaration declaration);
}
