package unnamed;

/**
 * Names the table of a depot that a row writer writes to.
 */
public class RowHandle {

    private final String tableName;

    public RowHandle(String tableName) {
        this.tableName = tableName;
    }

    public String getTableName() {
        return tableName;
    }
}
