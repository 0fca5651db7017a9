package unnamed;

/**
 * Where a check's faulty value lies in its table: the row.
 */
public interface RowLocator {

    /** The 0-based row. */
    int getRow();
}
