package unnamed;

import com.beltavia.app.tool.InstanceContext;

/**
 * The run of a print or an import that the sections of a declaration take part in: the program's
 * window it runs for.
 */
public class ProcessContext {

    private final InstanceContext context;

    public ProcessContext(InstanceContext context) {
        this.context = context;
    }

    public InstanceContext getContext() {
        return context;
    }
}
