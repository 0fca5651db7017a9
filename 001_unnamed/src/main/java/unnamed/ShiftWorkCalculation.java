package unnamed;

/**
 * Shift work: days times the canton's rate, at most its maximum.
 */
public class ShiftWorkCalculation extends Calculation {

    public ShiftWorkCalculation(CalculationBuilder builder) {
        super(builder);
    }

    @Override
    public Double getResult() {
        return perDay(config.get_BA_Schichtarbeit(), config.get_BA_Max_Schichtarbeit());
    }
}
