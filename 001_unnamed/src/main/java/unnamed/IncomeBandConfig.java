package unnamed;

/**
 * Configuration with age-based amounts and an additional banded amount.
 */
public interface IncomeBandConfig extends IChildServiceParams {
    double getAmountByAge(int age);
    double getRatio();
    /**
     * Second amount, banded by an integer income value instead of age.
     */
    double getAmountByIncome(int income);
}
