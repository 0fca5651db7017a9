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

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
