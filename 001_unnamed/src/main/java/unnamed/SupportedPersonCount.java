/*
 * Evaluates to a Double for the declaration in the current calculation context, or to null when
 * there is no declaration or calculator or the count is zero. create returns a fresh instance
 * holding each formula call's arguments.
 */
package unnamed;

import com.beltavia.utc.domain.UtdTaxDeclaration;

import java.util.logging.Logger;

/**
 * Formula function SP_SupportedPersonCount. It delegates to the calculator's getDisabledCount.
 */
public class SupportedPersonCount extends AbstractSupportedPersonModule {

    private static final Logger LOGGER = Logger.getLogger(SupportedPersonCount.class.getName());

    public SupportedPersonCount() {
        super(null);
    }

    public SupportedPersonCount(CalcParameter[] args) {
        super(null, args);
    }

    @Override
    public Function create(CalcParameter[] args) {
        return new SupportedPersonCount(args);
    }

    @Override
    public String getFunctionName() {
        // Name that formula text uses to call this function; ModuleValue.getSignature builds its
        // usage string from it.
        return "SP_SupportedPersonCount";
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

        return toDouble(getTaxCalculator().getDisabledCount(getTaxDeclaration()));
    }
}
