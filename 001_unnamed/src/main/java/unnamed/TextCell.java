package unnamed;

/**
 * A cell holding a text that is shown, not typed, e.g. a label that follows other fields.
 */
public class TextCell extends EditableCell2 {

    public TextCell(String id) {
        super(id);
    }

    @Override
    protected Object convert(Object value) {
        return value == null ? null : value.toString();
    }
}
