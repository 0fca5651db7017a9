package unnamed;

/**
 * Bounds of a child filter: inclusive minimum and maximum age and the education state; a null
 * bound does not restrict.
 */
public class AgeRange {
    private final Integer minAge;
    private final Integer maxAge;
    private final Boolean inEducation;

    public AgeRange(Integer minAge, Integer maxAge, Boolean inEducation) {
        this.minAge = minAge;
        this.maxAge = maxAge;
        this.inEducation = inEducation;
    }

    public Integer getMinAge() {
        return minAge;
    }

    public Integer getMaxAge() {
        return maxAge;
    }

    public Boolean getInEducation() {
        return inEducation;
    }
}
