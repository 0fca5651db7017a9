/*
 * Tax calculation service set up with IChildServiceParams. For a declaration it gives one
 * supported person's amount, the total over all supported persons and their count.
 */
package unnamed;

import com.beltavia.utc.calc.core.TaxCalcService;
import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.person.DisabledPersonSupportType;

/**
 * Insurance deduction per supported person, with its total and count.
 */
public interface DisabledReliefService extends TaxCalcService<IChildServiceParams> {
    double calcDisabledSupport(UtdTaxDeclaration declaration, DisabledPersonSupportType person);
    double calcTotalDisabledSupport(UtdTaxDeclaration declaration);
    double countEligibleSupports(UtdTaxDeclaration declaration);
}
