/*
 * Formula function SP_SupportedPersonDeduction: looks up one supported person in the UtdRegistry
 * by getPersonId and returns the calculator's getDisabledRelief for that person and the current
 * declaration as a Double. It yields null when the declaration, the calculator or the person is
 * missing, or when the relief is zero.
 */
package unnamed;

import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.person.DisabledPersonSupportType;

import java.util.logging.Logger;

public class SupportedPersonDeduction extends AbstractSupportedPersonModule {

    private static final Logger LOGGER = Logger.getLogger(SupportedPersonDeduction.class.getName());

    public SupportedPersonDeduction() {
        super(null);
    }

    public SupportedPersonDeduction(CalcParameter[] args) {
        super(null, args);
    }

    @Override
    public Function create(CalcParameter[] args) {
        return new SupportedPersonDeduction(args);
    }

    @Override
    public String getFunctionName() {
        // Name that formula text uses to call this function; ModuleValue.getSignature builds its
        // usage string from it.
        return "SP_SupportedPersonDeduction";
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

        //resolve disabled person model
        DisabledPersonSupportType person = (DisabledPersonSupportType) getContext().getUtdRegistry().findBeanById(getPersonId());
        // An id with no registry entry gives null; an entry of another type than
        // DisabledPersonSupportType makes the cast above throw.
        if (person == null) {
            return null;
        }

        return toDouble(getTaxCalculator().getDisabledRelief(getTaxDeclaration(), person));
    }
}
