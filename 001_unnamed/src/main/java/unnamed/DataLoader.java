package unnamed;

import com.beltavia.app.tool.InstanceContext;

/**
 * Adds to a print the pages of one form of the declaration that an editor holds, with the values
 * the editor holds now; the form is given by its position in the form list.
 */
public class DataLoader {

    private final DataEditor editor;
    private final byte form;

    public DataLoader(DataEditor editor, byte form) {
        this.editor = editor;
        this.form = form;
    }

    public void appendTo(PrintJob job) {
        InstanceContext context = editor.getContext();
        FormDocument document = context.getMainModule().getForms().getByPos(form);
        if (document != null) {
            PrintSection section = new PrintSection(context.getMainModule().getDocument(), document);
            job.addAll(section.createPages(context, new PrintPlan(context)));
        }
    }
}
