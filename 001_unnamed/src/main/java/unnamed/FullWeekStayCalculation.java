package unnamed;

/**
 * Weekly stay, full days: days times the canton's rate, at most its maximum.
 */
public class FullWeekStayCalculation extends Calculation {

    public FullWeekStayCalculation(CalculationBuilder builder) {
        super(builder);
    }

    @Override
    public Double getResult() {
        return perDay(config.get_BA_Wochenaufenthalt_Full(), config.get_BA_Max_Wochenaufenthalt_Full());
    }
}
