package unnamed;

/**
 * Holds while every cell of the pair is empty: neither of the alternatives is given.
 */
public class PairCheck implements Condition {

    private final EditableCell2[] cells;

    public PairCheck(EditableCell2[] cells) {
        this.cells = cells;
    }

    public boolean evaluate() {
        for (EditableCell2 cell : cells) {
            if (!cell.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    public EditableCell2[] getFields() {
        return cells;
    }
}
