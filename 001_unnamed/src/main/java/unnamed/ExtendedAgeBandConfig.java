package unnamed;

/**
 * Configuration with age-based amounts and further fixed amounts.
 */
public interface ExtendedAgeBandConfig extends IChildServiceParams {
    /**
     * Age-banded amount, plus the fixed amounts declared below it.
     */
    double getAmountByAge(int age);
    double getRatio();
    double getSupplement();
    double getExtraAmount();
}
