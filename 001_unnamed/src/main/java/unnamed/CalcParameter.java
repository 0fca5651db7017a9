package unnamed;

import java.beans.PropertyChangeListener;
import java.util.Collection;

/**
 * An argument of a formula function: a constant, or a nested function evaluated on every call.
 */
public class CalcParameter {

    private final Object value;

    public CalcParameter(Object value) {
        this.value = value;
    }

    public static CalculationBuilder createBuilder(Function function) {
        return new CalculationBuilder(function);
    }

    public Object getValue() {
        return evaluate();
    }

    public Object evaluate() {
        return value instanceof Function ? ((Function) value).evaluate() : value;
    }

    /**
     * As evaluate, with the argument checks of a nested function.
     */
    public Object evaluateTyped() {
        return value instanceof Function ? ((Function) value).evaluateTyped() : value;
    }

    void setCalculationContext(ValuationContext context) {
        if (value instanceof Function) {
            ((Function) value).setCalculationContext(context);
        }
    }

    void addListener(PropertyChangeListener listener, Collection<Object> events) {
        if (value instanceof Function) {
            ((Function) value).addListener(listener, events);
        }
    }

    /**
     * The name of the formula: its function's name, or the constant's text.
     */
    public String getId() {
        return value instanceof Function ? ((Function) value).getFunctionName() : String.valueOf(value);
    }

    /*
     * Which family and income fields of the document the formula reads. The formula functions
     * read the declaration, none of these fields, so no formula uses them.
     */

    public boolean usesMarried() {
        return false;
    }

    public boolean usesSenior() {
        return false;
    }

    public boolean usesSozialabzug() {
        return false;
    }

    public boolean usesSozialabzugSecondary() {
        return false;
    }

    public boolean usesSozialabzugTertiary() {
        return false;
    }

    public boolean usesNettoEinkommen_S() {
        return false;
    }

    public boolean usesNettoEinkommen_B() {
        return false;
    }

    public boolean usesNettolohn_BA_ST() {
        return false;
    }

    public boolean usesNettolohn_BA_EG() {
        return false;
    }

    public boolean usesNebenerwerb_BA_ST() {
        return false;
    }

    public boolean usesNebenerwerb_BA_EG() {
        return false;
    }

    public boolean usesAdditionalIncomeSt() {
        return false;
    }

    public boolean usesAdditionalIncomeEg() {
        return false;
    }

    public boolean usesEinkommen_ZVA() {
        return false;
    }

    public boolean usesMitarbeitEhegatte() {
        return false;
    }

    public boolean usesSaeulenBeitraege() {
        return false;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
