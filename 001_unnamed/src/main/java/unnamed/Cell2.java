package unnamed;

/**
 * A cell holding a number.
 */
public interface Cell2 {

    boolean isEmpty();

    double doubleValue();

    int intValue();
}
