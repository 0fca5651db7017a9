package unnamed;

/**
 * A professional-expense function reckoned per day at the canton's rate, up to its maximum.
 */
public abstract class StayFunction extends Function {

    public StayFunction() {
    }

    public StayFunction(CalcParameter[] params) {
        super(params);
    }

    protected abstract Calculation createCalculation();

    @Override
    public Object evaluate() {
        return createCalculation().getResult();
    }
}
