package unnamed;

/**
 * The result of a check: passed, or failed as a warning or an error.
 */
public enum Severity {
    OK,
    WARNING,
    ERROR
}
