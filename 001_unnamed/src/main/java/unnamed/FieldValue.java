package unnamed;

/**
 * The amount of a document that stands for its total, read from its field.
 */
public class FieldValue {

    private final EditableCell2 field;

    public FieldValue(EditableCell2 field) {
        this.field = field;
    }

    public double getValue() {
        return field.getDoubleValue();
    }
}
