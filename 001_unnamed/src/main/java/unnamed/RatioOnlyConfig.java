package unnamed;

/**
 * Configuration with a single ratio.
 */
public interface RatioOnlyConfig extends IChildServiceParams {
    /**
     * A single ratio, with no age or income banding.
     */
    double getRatio();
}
