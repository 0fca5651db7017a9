package unnamed;

/**
 * What a print request prints: the rows of a form's table, or a report of the declaration.
 */
public enum PrintSourceType {
    FORM,
    REPORT
}
