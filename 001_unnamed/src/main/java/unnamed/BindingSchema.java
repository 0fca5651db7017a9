package unnamed;

/**
 * A control bound to a table value under the table's name; required values are missing when a
 * required cell of the value is empty.
 */
public interface BindingSchema extends ControlTable {

    String getTableName();

    CellTable getValue();

    default boolean hasMissingValues() {
        CellTable value = getValue();
        for (int row = 0; value != null && row < value.getRowCount(); row++) {
            for (int col = 0; col < value.getColumnSpecs().size(); col++) {
                if (value.getCell(row, col).isRequired()) {
                    return true;
                }
            }
        }
        return false;
    }
}
