/*
 * Evaluates to a Double for the declaration in the current calculation context, or to null when
 * there is no declaration or calculator or the total is zero. create returns a fresh instance
 * holding each formula call's arguments.
 */
package unnamed;

import com.beltavia.utc.domain.UtdTaxDeclaration;

import java.util.logging.Logger;

/**
 * Formula function SP_SupportedPersonTotalInsuranceDeduction. It delegates to the calculator's
 * getDisabledSupportTotal.
 */
public class SupportedPersonTotalInsuranceDeduction extends AbstractSupportedPersonModule {

    private static final Logger LOGGER = Logger.getLogger(SupportedPersonTotalInsuranceDeduction.class.getName());

    public SupportedPersonTotalInsuranceDeduction() {
        super(null);
    }

    public SupportedPersonTotalInsuranceDeduction(CalcParameter[] args) {
        super(null, args);
    }

    @Override
    public Function create(CalcParameter[] args) {
        return new SupportedPersonTotalInsuranceDeduction(args);
    }

    @Override
    public String getFunctionName() {
        // Name that formula text uses to call this function; ModuleValue.getSignature builds its
        // usage string from it.
        return "SP_SupportedPersonTotalInsuranceDeduction";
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

        return toDouble(getTaxCalculator().getDisabledSupportTotal(getTaxDeclaration()));
    }
}
