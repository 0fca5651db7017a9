package unnamed;

import com.beltavia.app.tool.InstanceContext;
import com.beltavia.app.tool.MainModule;

/**
 * Adds to a print the pages of the forms of the form list's current entry, the declaration shown
 * beside the open one, each form once.
 */
public class ReportPrinter {

    private final MainModule module;

    /** title: the report's title; the forms carry their own. */
    public ReportPrinter(MainModule module, String title) {
        this.module = module;
    }

    public void appendTo(PrintJob job) {
        InstanceContext context = module.getContext();
        PrintPlan plan = new PrintPlan(context);
        for (PrintSection section : context.getFormListHolder().getCurrent().getSections()) {
            job.addAll(section.createPages(context, plan));
        }
    }
}
