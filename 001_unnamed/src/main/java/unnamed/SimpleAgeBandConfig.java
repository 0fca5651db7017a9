package unnamed;

/**
 * Configuration with age-based amounts only.
 */
public interface SimpleAgeBandConfig extends IChildServiceParams {
    /**
     * Age bands only, with no ratio and no supplement.
     */
    double getAmountByAge(int age);
}
