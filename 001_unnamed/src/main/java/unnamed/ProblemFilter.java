/*
 * Selects which entries ProblemTableModel lists: all, only errors, or only warnings.
 */
package unnamed;

public enum ProblemFilter{
    SHOW_ALL,
    SHOW_ERRORS,
    SHOW_WARNINGS
}
