package unnamed;

/**
 * A column of a securities table that holds amounts (DoubleCell).
 */
public class NumericColumn extends ColumnKey {

    public NumericColumn(String name) {
        super(name);
    }
}
