package unnamed;

/**
 * The value of a text or date cell for a bean property: null while the cell is empty.
 */
public class CellValueField extends ChangeAwareField {

    private final EditableCell2 model;

    public CellValueField(EditableCell2 model) {
        this.model = model;
    }

    public void attach() {
        model.addListener(this);
    }

    public void detach() {
        model.removeListener(this);
    }

    public Object getValue() {
        return model.isEmpty() ? null : model.getValue();
    }

    public void setValue(Object value) {
        writeValue(model, value);
    }

    public boolean isReadable() {
        return canRead(model);
    }

    public void reset() {
        clearValue(model);
    }
}
