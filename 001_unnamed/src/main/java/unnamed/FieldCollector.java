package unnamed;

/**
 * Takes values of another module into the fields of this one: each field gets the value of the
 * other module's field of the same id.
 */
public class FieldCollector {

    private final BaseDocument source;

    public FieldCollector(BaseDocument source) {
        this.source = source;
    }

    /** A field the other module does not hold keeps its value. */
    public void addField(EditableCell2 field) {
        EditableCell2 other = source.findField(field.getId());
        if (other != null) {
            copyField(field, other);
        }
    }

    public void copyField(EditableCell2 target, EditableCell2 from) {
        target.setValue(from.getValue());
    }
}
