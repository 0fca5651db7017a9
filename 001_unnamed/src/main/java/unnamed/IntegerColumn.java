package unnamed;

/**
 * A column of a securities table that holds whole numbers (IntegerCell).
 */
public class IntegerColumn extends ColumnKey {

    public IntegerColumn(String name) {
        super(name);
    }
}
