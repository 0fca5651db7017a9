package unnamed;

import com.beltavia.app.tool.InstanceContext;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * Prints on pre-printed originals: only the values, of one form or of all, shifted by an offset in
 * millimetres to meet the boxes of the paper. The print follows OK.
 */
public abstract class OriginalsPrintDialog extends PrintDialog {

    private final InstanceContext context;
    private final PrintPlan printPlan;
    private final boolean all;
    private final JComboBox<String> formBox;
    private final JSpinner offsetX = new JSpinner(new SpinnerNumberModel(0, -20, 20, 1));
    private final JSpinner offsetY = new JSpinner(new SpinnerNumberModel(0, -20, 20, 1));

    /** @param all prints all forms, else the one chosen (at first the form shown) */
    protected OriginalsPrintDialog(InstanceContext context, boolean all, boolean navigation) {
        super(context.getMainFrame(), navigation, "OriginalsPrint");
        this.context = context;
        this.all = all;
        printPlan = new PrintPlan(context);
        formBox = createFormBox(printPlan);
    }

    @Override
    protected JComponent buildOptions() {
        JComponent forms = all ? row(new JLabel(text("all"))) : row(new JLabel(text("form")), formBox);
        return column(forms, row(new JLabel(text("offset")), offsetX, new JLabel(text("offsetY")), offsetY));
    }

    @Override
    public void showDialog() {
        super.showDialog();
        if (!isCanceled()) {
            PrintJob job = new PrintJob();
            PrintSection[] sections = printPlan.getSections();
            float points = 72f / 25.4f;
            for (int i = 0; i < sections.length; i++) {
                if (all || i == formBox.getSelectedIndex()) {
                    for (FormPage page : sections[i].createPages(context, printPlan)) {
                        page.setMode(FormPage.MODE_VALUES);
                        page.setOffset(((Integer) offsetX.getValue()).intValue() * points, ((Integer) offsetY.getValue()).intValue() * points);
                        job.add(page);
                    }
                }
            }
            new DocumentPrinter(context.getMainModule().getDocument(), true, true).print(job, getOwner());
        }
    }
}
