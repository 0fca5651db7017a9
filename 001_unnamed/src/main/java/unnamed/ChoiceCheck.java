package unnamed;

/**
 * Holds while none of the check boxes is checked and one of them is offered (enabled and visible):
 * the choice is still to be made.
 */
public class ChoiceCheck implements Condition {

    private final BooleanCell[] boxes;

    public ChoiceCheck(BooleanCell[] boxes) {
        this.boxes = boxes;
    }

    public boolean evaluate() {
        boolean offered = false;
        for (BooleanCell box : boxes) {
            if (box.getBooleanValue()) {
                return false;
            }
            offered |= box.isEnabled() && box.isVisible();
        }
        return offered;
    }

    public EditableCell2[] getFields() {
        return boxes;
    }
}
