package unnamed;

import com.beltavia.app.tool.InstanceContext;

import javax.swing.AbstractAction;

/**
 * An action of the program that works in its instance context.
 */
public abstract class ActionBase extends AbstractAction {

    private final InstanceContext context;

    public ActionBase(InstanceContext context) {
        this.context = context;
    }

    public InstanceContext getContext() {
        return context;
    }
}
