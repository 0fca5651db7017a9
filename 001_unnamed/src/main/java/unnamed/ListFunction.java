package unnamed;

/**
 * A function whose value is a constant of the canton, possibly capped further.
 */
public abstract class ListFunction extends Function {

    public ListFunction() {
    }

    public ListFunction(CalcParameter[] params) {
        super(params);
    }

    protected abstract double getConfiguredValue();

    protected double getCappedValue() {
        return getConfiguredValue();
    }

    @Override
    public Object evaluate() {
        return Double.valueOf(getCappedValue());
    }
}
