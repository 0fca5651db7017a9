package unnamed;

/**
 * Holds while the cell is empty; with filled, while it holds a value.
 */
public class EmptyCheck implements Condition {

    private final EditableCell2 cell;
    private final boolean filled;

    public EmptyCheck(EditableCell2 cell, boolean filled) {
        this.cell = cell;
        this.filled = filled;
    }

    public boolean evaluate() {
        return cell.isEmpty() == !filled;
    }

    public EditableCell2[] getFields() {
        return new EditableCell2[] { cell };
    }
}
