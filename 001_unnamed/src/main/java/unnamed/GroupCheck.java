package unnamed;

/**
 * Holds while one of the cells holds a value: the group is in use.
 */
public class GroupCheck implements Condition {

    private final EditableCell2[] cells;

    public GroupCheck(EditableCell2[] cells) {
        this.cells = cells;
    }

    public boolean evaluate() {
        for (EditableCell2 cell : cells) {
            if (!cell.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public EditableCell2[] getFields() {
        return cells;
    }
}
