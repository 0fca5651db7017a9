package unnamed;

/**
 * A choice field's code as a number for the tax calculator, e.g. civil status "2" gives 2; null
 * while the field is empty.
 */
public abstract class CodeValue {

    private final BindableModel field;

    protected CodeValue(BindableModel field) {
        this.field = field;
    }

    public BindableModel getField() {
        return field;
    }

    public Integer getValue() {
        try {
            return field.isEmpty() ? null : Integer.valueOf(field.getText().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
