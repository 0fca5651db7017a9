package unnamed;

import java.util.List;

/**
 * A per-day professional-expense amount with the constants of the function's canton: days times
 * rate, at most the maximum. Without days the result is null.
 */
public abstract class Calculation {

    protected final ConfigHolder config;
    private final List<Object> values;

    protected Calculation(CalculationBuilder builder) {
        FormContext context = builder.getFunction().getContext();
        this.config = ConfigHolder.of(ConfigResolver.resolve(context));
        this.values = builder.getValues();
    }

    public abstract Double getResult();

    /**
     * The argument added at the index as a number, or null when it is missing or not a number.
     */
    protected Double number(int index) {
        Object value = index < values.size() ? values.get(index) : null;
        return value instanceof Number ? Double.valueOf(((Number) value).doubleValue()) : null;
    }

    protected Double perDay(double rate, double maximum) {
        Double days = number(0);
        return days == null ? null : Double.valueOf(Math.min(days * rate, maximum));
    }
}
