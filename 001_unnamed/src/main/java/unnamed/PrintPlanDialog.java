package unnamed;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;

/**
 * The print plan: the forms of the declaration with the copies each is printed in, whether the
 * preview comes before the print settings and whether each page follows as the taxpayer's copy.
 * OK keeps the plan for the next prints.
 */
public abstract class PrintPlanDialog extends PrintDialog {

    private final PrintPlan printPlan;
    private final JCheckBox previewBox = new JCheckBox(text("preview"), PrintConfig.getInstance().isPreviewEnabled());
    private final JCheckBox additionalBox = new JCheckBox(text("additional"), PrintConfig.getInstance().isAdditionalPrintMode());

    protected PrintPlanDialog(JFrame owner, PrintPlan printPlan, boolean navigation) {
        super(owner, navigation, "PrintPlan");
        this.printPlan = printPlan;
    }

    @Override
    protected JComponent buildOptions() {
        return column(createPlanTable(printPlan.getSections()), row(previewBox), row(additionalBox));
    }

    @Override
    public void commit() {
        PrintConfig.getInstance().setPreviewEnabled(previewBox.isSelected());
        PrintConfig.getInstance().setAdditionalPrintMode(additionalBox.isSelected());
        printPlan.commit();
    }
}
