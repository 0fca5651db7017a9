package unnamed;

/**
 * The key of a column: its name.
 */
public class ColumnId {

    private final String name;

    public ColumnId(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
