package unnamed;

/**
 * The ids of a document's fields: the document's type code and the field's name, e.g. "PD.Name_ST".
 */
public class ColumnId {

    private ColumnId() {
    }

    public static String of(String type, String name) {
        return type + "." + name;
    }
}
