package unnamed;

/**
 * Configuration with five fixed rates.
 */
public interface FiveRateConfig extends IChildServiceParams {
    /**
     * Five fixed values with no age banding, for example UrConfig.
     */
    double getRatio();
    double getSupplement();
    double getExtraAmount();
    double getUpperAmount();
    double getUpperLimit();
}
