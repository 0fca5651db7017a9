package unnamed;

/**
 * The key of a column: its name. The ids of a document's fields are the document's type code and
 * the field's name, e.g. "PD.Name_ST".
 */
public class ColumnId {

    private final String name;

    public ColumnId(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static String of(String type, String name) {
        return type + "." + name;
    }
}
