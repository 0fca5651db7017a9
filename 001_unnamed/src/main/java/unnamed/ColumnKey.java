package unnamed;

/**
 * A column of a securities table, named by its id; its cells are read as text.
 */
public class ColumnKey extends ColumnId {

    public ColumnKey(String name) {
        super(name);
    }
}
