package unnamed;

/**
 * Holds when the cell has a value. With allowEmpty, or when the cell is read-only, an empty cell
 * passes too.
 */
public class EmptyFieldCheck implements Condition {

    private final EditableCell2 cell;
    private final boolean allowEmpty;

    public EmptyFieldCheck(EditableCell2 cell, boolean allowEmpty) {
        this.cell = cell;
        this.allowEmpty = allowEmpty;
    }

    public EditableCell2[] getFields() {
        return new EditableCell2[] {cell};
    }

    public boolean evaluate() {
        return allowEmpty || cell.isReadOnly() || !cell.isEmpty();
    }
}
