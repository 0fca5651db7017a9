package unnamed;

import com.beltavia.utc.calc.core.TaxCalcService;
import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.person.ChildParentsRelationType;

/**
 * Child deduction of a module: the share of each child (0, 0.5 or 1), its amount prorated by tax
 * days, and sums over the children grouped by household, age and alimony.
 */
public interface ChildAmountCalculator extends TaxCalcService<IChildServiceParams> {
    double calcAmount(UtdTaxDeclaration declaration, ChildParentsRelationType child);
    double calcChildAmount(UtdTaxDeclaration declaration, ChildParentsRelationType child);
    double sumAmounts(UtdTaxDeclaration declaration);
    double calcSecondaryAmount(UtdTaxDeclaration declaration);
    double sumInHousehold(UtdTaxDeclaration declaration);
    double sumOutsideHousehold(UtdTaxDeclaration declaration);
    double sumNotOfAge(UtdTaxDeclaration declaration);
    double sumOfAge(UtdTaxDeclaration declaration);
    double sumAgeWindow(UtdTaxDeclaration declaration);
    double sumOutsideAgeWindow(UtdTaxDeclaration declaration);
    double countAgeWindow(UtdTaxDeclaration declaration);
    double countOutsideAgeWindow(UtdTaxDeclaration declaration);
    double sumRelations(UtdTaxDeclaration declaration);
    double sumPaidAlimony(UtdTaxDeclaration declaration);
    double sumReceivedAlimony(UtdTaxDeclaration declaration);

    default IChildServiceParams getChildConfig() {
        return getServiceConfig();
    }
}
