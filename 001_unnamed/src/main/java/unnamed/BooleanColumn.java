package unnamed;

/**
 * A column of a securities table that holds flags (BooleanCell).
 */
public class BooleanColumn extends ColumnKey {

    public BooleanColumn(String name) {
        super(name);
    }
}
