package unnamed;

/**
 * Weekly stay, half days: days times the canton's rate, at most its maximum.
 */
public class HalfWeekStayCalculation extends Calculation {

    public HalfWeekStayCalculation(CalculationBuilder builder) {
        super(builder);
    }

    @Override
    public Double getResult() {
        return perDay(config.get_BA_Wochenaufenthalt_Half(), config.get_BA_Max_Wochenaufenthalt_Half());
    }
}
