package unnamed;

/**
 * Half-day meals: days times the canton's rate, at most its maximum.
 */
public class HalfMealCalculation extends Calculation {

    public HalfMealCalculation(CalculationBuilder builder) {
        super(builder);
    }

    @Override
    public Double getResult() {
        return perDay(config.get_BA_Verpflegung_Half(), config.get_BA_Max_Verpflegung_Half());
    }
}
