/*
 * Evaluates to a Double for the declaration in the current calculation context, or to null when
 * there is no declaration or calculator or the total is zero. create returns a fresh instance
 * holding the arguments of each formula call.
 */
package unnamed;

import com.beltavia.utc.domain.UtdTaxDeclaration;

import java.util.logging.Logger;

/**
 * Formula function KI_ChildTotalExternalEducation. It delegates to the calculator's
 * getQualifiedTotal.
 */
public class ChildTotalExternalEducation extends AbstractChildParentsTaxModule {

    private static final Logger LOGGER = Logger.getLogger(ChildTotalExternalEducation.class.getName());

    public ChildTotalExternalEducation() {
        super(null);
    }

    public ChildTotalExternalEducation(CalcParameter[] args) {
        super(null, args);
    }

    @Override
    public Function create(CalcParameter[] args) {
        return new ChildTotalExternalEducation(args);
    }

    @Override
    public String getFunctionName() {
        // Name that formula text uses to call this function; ModuleValue.getSignature builds its
        // usage string from it.
        return "KI_ChildTotalExternalEducation";
    }

    @Override
    public Object calculate() {
        UtdTaxDeclaration p = getTaxDeclaration();
        // getTaxDeclaration gives null unless the calculation context is a DeclarationContext.
        if (p == null) {
            return null;
        }

        DeductionTaxCalculator calculator = getTaxCalculator();
        if (calculator == null) {
            return null;
        }

        return toDouble(getTaxCalculator().getQualifiedTotal(getTaxDeclaration()));
    }
}
