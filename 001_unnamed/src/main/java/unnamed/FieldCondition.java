package unnamed;

/**
 * A condition on a field, decided by the subclass: it holds while isAdult answers true.
 */
public abstract class FieldCondition implements Condition {

    private final EditableCell2 field;

    public FieldCondition(EditableCell2 field) {
        this.field = field;
    }

    public abstract boolean isAdult();

    public boolean evaluate() {
        return isAdult();
    }

    public EditableCell2[] getFields() {
        return new EditableCell2[] { field };
    }
}
