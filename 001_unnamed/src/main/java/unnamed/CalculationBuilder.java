/*
 * Gathers a function's argument values in the order they are added. add returns the builder so
 * calls chain, and getValues hands out the same growing list rather than a copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the evaluated arguments of a function for its calculation.
 */
public class CalculationBuilder {

    private final Function function;
    private final List<Object> values = new ArrayList<Object>();

    CalculationBuilder(Function function) {
        this.function = function;
    }

    public CalculationBuilder add(Object value) {
        values.add(value);
        return this;
    }

    Function getFunction() {
        return function;
    }

    List<Object> getValues() {
        return values;
    }
}
