package unnamed;

import javax.swing.Action;
import javax.swing.JToggleButton;

/**
 * A toggle button that shares the action of another control.
 */
public class ActionToggleButton extends JToggleButton {

    public ActionToggleButton(Action action) {
        super(action);
        setFocusable(false);
    }
}
