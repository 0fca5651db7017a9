package unnamed;

import com.beltavia.utc.domain.UtdTaxDeclaration;

/**
 * A child tax rule computed per relation: its main amount is the sum over the children, its total
 * the count or sum of shares.
 */
public interface IChildTaxRule extends ChildTaxRule {
    double sumAmounts(UtdTaxDeclaration declaration);
    double calcSecondaryAmount(UtdTaxDeclaration declaration);

    @Override
    default double calcMainAmount(UtdTaxDeclaration declaration) {
        return sumAmounts(declaration);
    }

    @Override
    default double calcTotalAmount(UtdTaxDeclaration declaration) {
        return calcSecondaryAmount(declaration);
    }
}
