package unnamed;

/**
 * Holds while none of the check boxes is checked: the choice is still to be made.
 */
public class ChoiceCheck implements Condition {

    private final BooleanCell[] boxes;

    public ChoiceCheck(BooleanCell[] boxes) {
        this.boxes = boxes;
    }

    public boolean evaluate() {
        for (BooleanCell box : boxes) {
            if (box.getBooleanValue()) {
                return false;
            }
        }
        return true;
    }

    public EditableCell2[] getFields() {
        return boxes;
    }
}
