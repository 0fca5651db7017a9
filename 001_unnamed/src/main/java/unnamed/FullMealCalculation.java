package unnamed;

/**
 * Full-day meals: days times the canton's rate, at most its maximum.
 */
public class FullMealCalculation extends Calculation {

    public FullMealCalculation(CalculationBuilder builder) {
        super(builder);
    }

    @Override
    public Double getResult() {
        return perDay(config.get_BA_Verpflegung_Full(), config.get_BA_Max_Verpflegung_Full());
    }
}
