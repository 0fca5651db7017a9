package unnamed;

import com.beltavia.app.tool.InstanceContext;

import javax.swing.JCheckBox;
import javax.swing.JComponent;

/**
 * Prints forms: each in the copies given (0: not printed), with the declaration's values or blank
 * to be filled in by hand. The print follows OK.
 */
public abstract class FormPrintDialog extends PrintDialog {

    private final InstanceContext context;
    private final PrintPlan printPlan;
    private final JCheckBox blankBox = new JCheckBox(text("blank"));

    protected FormPrintDialog(InstanceContext context, boolean navigation) {
        super(context.getMainFrame(), navigation, "FormPrint");
        this.context = context;
        printPlan = new PrintPlan(context);
    }

    @Override
    protected JComponent buildOptions() {
        return column(createPlanTable(printPlan.getSections()), row(blankBox));
    }

    @Override
    public void showDialog() {
        super.showDialog();
        if (!isCanceled()) {
            PrintJob job = printPlan.createJob(true);
            if (blankBox.isSelected()) {
                // blank forms hold no rows, so no page repeats around them
                job = new PrintJob();
                for (PrintSection section : printPlan.getSections()) {
                    for (int i = 0; i < section.getCount(); i++) {
                        job.addAll(PageFactory.createPages(section.getContent(), null));
                    }
                }
                for (FormPage page : job.getPages()) {
                    page.setMode(FormPage.MODE_BLANK);
                }
            }
            new DocumentPrinter(context.getMainModule().getDocument(), true, true).print(job, getOwner());
        }
    }
}
