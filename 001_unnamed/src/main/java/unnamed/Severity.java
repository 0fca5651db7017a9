package unnamed;

/**
 * How bad a failed check is.
 */
public enum Severity {
    OK, WARNING, ERROR
}
