package unnamed;

/**
 * Config of the child and social deduction services of one module. A module without its own
 * ratio, supplement or extra amount has none (0).
 */
public interface IChildServiceParams extends ChildRelationDeductionConfig {
    int getAgeLimit();
    double getStandardAmount();
    double getIncreasedAmount();
    double getSmallAmount();
    double getSupplementAmount();
    double getReducedAmount();
    double getLowAmount();
    double getMinimumAmount();
    double getMaxAmount();

    default double getRatio() {
        return 0;
    }

    default double getSupplement() {
        return 0;
    }

    default double getExtraAmount() {
        return 0;
    }
}
