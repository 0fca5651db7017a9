package unnamed;

/**
 * Configuration with age-based amounts and a supplement.
 */
public interface AgeBandSupplementConfig extends IChildServiceParams {
    /**
     * Each implementing config defines its own age bands and amounts.
     */
    double getAmountByAge(int age);
    double getRatio();
    double getSupplement();
}
