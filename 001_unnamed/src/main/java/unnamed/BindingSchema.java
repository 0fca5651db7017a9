package unnamed;

/**
 * A control bound to a table value under the table's name.
 */
public interface BindingSchema {

    String getTableName();

    CellTable getValue();
}
