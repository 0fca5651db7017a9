package unnamed;

import java.util.List;

/**
 * One check of the document that the tax checker lists while it fails: its severity, its message
 * and the cells it concerns. The line is 1-based (0 for none), the column 0-based (-1 for none).
 */
public interface ValidationEntry {

    /** Runs the check on the current values; the result is kept as the severity. */
    Severity validate();

    Severity getSeverity();

    String getMessage();

    String getDetails();

    /** The cell that the jump to the faulty field goes to, or null. */
    EditableCell2 getCell();

    int getLine();

    int getColumn();

    /** The cells to mark as faulty. */
    List<EditableCell2> getReferences();
}
