package unnamed;

/**
 * Rate configuration with boolean flag based amounts.
 */
public interface FlagRateConfig extends IChildServiceParams {
    /** Amount depending on a boolean flag */
    double getAmountByFlag(boolean flag);
}
