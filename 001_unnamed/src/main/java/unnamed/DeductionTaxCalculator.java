/*
 * Declares the child and supported-person amounts as doubles computed from a declaration. Most
 * methods give one total, cap or count for the whole declaration. getDisabledRelief and
 * getDisabledSupport also take one supported person and give that person's share.
 */
package unnamed;

import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.person.DisabledPersonSupportType;

/**
 * The child and supported-person totals the formula functions KI_* and SP_* read.
 */
public interface DeductionTaxCalculator {
    double getParentTotal(UtdTaxDeclaration declaration);
    double getQualifiedTotal(UtdTaxDeclaration declaration);
    double getOtherCapped(UtdTaxDeclaration declaration);
    double getReliefCapped(UtdTaxDeclaration declaration);
    double getChildSupportCapped(UtdTaxDeclaration declaration);
    double getDisabledRelief(UtdTaxDeclaration declaration, DisabledPersonSupportType person);
    double getDisabledTotal(UtdTaxDeclaration declaration);
    /**
     * Counts are returned as double, like the amounts.
     */
    double getDisabledCount(UtdTaxDeclaration declaration);
    double getDisabledSupport(UtdTaxDeclaration declaration, DisabledPersonSupportType person);
    double getDisabledSupportTotal(UtdTaxDeclaration declaration);
    double getDisabledSupportCount(UtdTaxDeclaration declaration);
}
