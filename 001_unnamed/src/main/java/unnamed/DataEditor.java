package unnamed;

import com.beltavia.app.tool.InstanceContext;

/**
 * Edits the values of the open declaration as a whole: takes them as a state, and sets another
 * state in their place.
 */
public class DataEditor {

    private final InstanceContext context;

    public DataEditor(InstanceContext context) {
        this.context = context;
    }

    InstanceContext getContext() {
        return context;
    }

    public DataState getState() {
        return context.getMainModule().getDocument().getDataState();
    }

    public void setState(DataState state) {
        state.applyTo(context.getMainModule().getDocument());
    }
}
