package unnamed;

/**
 * Configuration with age-based amounts.
 */
public interface AgeBandConfig extends IChildServiceParams {
    /** @return amount for a child of the given age */
    double getAmountByAge(int age);

    /**
     * Ratio used alongside the age-based amounts. AgConfig returns 0.75 here.
     */
    double getRatio();
}
