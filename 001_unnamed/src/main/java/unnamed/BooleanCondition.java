/*
 * Holds a mutable boolean that the and/or methods update in place: each wraps this object and the
 * operand in an AndCondition or OrCondition, stores the result as the new value and returns this,
 * so calls chain left to right.
 */
package unnamed;

import java.util.logging.Logger;

public class BooleanCondition implements Condition {

    private static final Logger LOGGER = Logger.getLogger(BooleanCondition.class.getName());

    private boolean value;

    public BooleanCondition(final boolean value) {
        this.value = value;
    }

    public BooleanCondition(final BooleanCondition source) {
        value = source.getValue();
    }

    public BooleanCondition and(final boolean cond) {
        // The wrapped AndCondition reads this object's current value before the assignment, so the
        // new value is the old value AND cond.
        value = new AndCondition(this, new BooleanCondition(cond)).evaluate();
        return this;
    }

    public BooleanCondition and(final BooleanCondition cond) {
        value = new AndCondition(this, cond).evaluate();
        return this;
    }

    public BooleanCondition or(final boolean cond) {
        value = new OrCondition(this, new BooleanCondition(cond)).evaluate();
        return this;
    }

    @Override
    public boolean evaluate() {
        return value;
    }

    public boolean getValue() {
        return value;
    }

    public static void main(String[] args) {
        // Trace: true AND false gives false; the inner chain is false AND false, which gives
        // false; false AND false stays false, which is printed.
        BooleanCondition bc =
                new BooleanCondition(true).
                        and(false).
                        and(new BooleanCondition(false).and(false).getValue());

        System.out.println(bc.getValue());
    }
}
