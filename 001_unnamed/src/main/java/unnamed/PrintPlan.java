package unnamed;

import com.beltavia.app.tool.InstanceContext;

import java.util.ArrayList;
import java.util.List;

/**
 * What a print of the open declaration holds: its forms in order, each as a section with the
 * number of copies it is printed in. commit keeps the numbers for the next prints.
 */
public class PrintPlan {

    private final InstanceContext context;
    private final List<PrintSection> sections = new ArrayList<PrintSection>();

    public PrintPlan(InstanceContext context) {
        this.context = context;
        ModuleForm forms = context.getMainModule().getForms();
        if (forms != null) {
            for (FormDocument form : forms.getDocuments()) {
                sections.add(context.getMainModule().getFormData(form));
            }
        }
    }

    public InstanceContext getContext() {
        return context;
    }

    public PrintSection[] getSections() {
        return sections.toArray(new PrintSection[0]);
    }

    /** The section of the code; null for none. */
    public PrintSection getSection(String code) {
        for (PrintSection section : sections) {
            if (section.getCode().equals(code)) {
                return section;
            }
        }
        return null;
    }

    /** The pages of the plan's sections: each in its number of copies, or once if withCopies is false. */
    public PrintJob createJob(boolean withCopies) {
        return createJob(getSections(), withCopies);
    }

    /** The pages of the given sections that the plan prints. */
    public PrintJob createJob(PrintSection[] chosen, boolean withCopies) {
        PrintJob job = new PrintJob();
        for (PrintSection section : chosen) {
            int copies = withCopies ? section.getCount() : Math.min(1, section.getCount());
            for (int i = 0; i < copies; i++) {
                job.addAll(section.createPages(context, this));
            }
        }
        return job;
    }

    /** Keeps each section's number of copies. */
    public void commit() {
        for (PrintSection section : sections) {
            PrintConfig.getInstance().setCopies(section.getCode(), section.getCount());
        }
        PrintConfig.getInstance().store();
    }
}
