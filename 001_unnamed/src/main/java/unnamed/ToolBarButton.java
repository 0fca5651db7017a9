package unnamed;

import javax.swing.Action;
import javax.swing.JButton;

/**
 * Icon button of a tool bar for an action; the action's text becomes the tool tip.
 */
public class ToolBarButton extends JButton {

    public ToolBarButton(Action action) {
        super(action);
        setHideActionText(true);
        setToolTipText((String) action.getValue(Action.NAME));
        setFocusable(false);
    }

    public void setIconKey(IconKey key) {
        setIcon(IconFactory.getInstance().getIcon(key));
    }
}
