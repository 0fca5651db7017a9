package unnamed;

/**
 * Configuration with a single rate.
 */
public interface SingleRateConfig extends IChildServiceParams {
    /**
     * The only rate this configuration adds on top of BaseConfig.
     */
    double getRatio();
}
