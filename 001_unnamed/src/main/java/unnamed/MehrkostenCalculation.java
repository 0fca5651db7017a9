package unnamed;

/**
 * Extra costs: days times the cost per day, at most the canton's maximum for that rate. Without
 * a cost per day the result is null.
 */
public class MehrkostenCalculation extends Calculation {

    public MehrkostenCalculation(CalculationBuilder builder) {
        super(builder);
    }

    @Override
    public Double getResult() {
        Double costs = number(1);
        return costs == null ? null : perDay(costs, config.get_BA_MehrkostenMaximum(costs));
    }
}
