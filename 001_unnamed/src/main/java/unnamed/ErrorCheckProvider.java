package unnamed;

/**
 * A module that checks its values with rules.
 */
public interface ErrorCheckProvider {

    void buildErrorChecks();
}
