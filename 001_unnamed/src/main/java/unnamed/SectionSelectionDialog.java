package unnamed;

import com.beltavia.app.tool.InstanceContext;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComponent;

/**
 * Chooses the sections to print, each with its copies (0: not printed); whether a hint to put in
 * the paper comes before each copy; and whether the sections also go into the batch that is
 * printed after them.
 */
public class SectionSelectionDialog extends PrintDialog {

    private final PrintPlan printPlan;
    private final JCheckBox printModeBox = new JCheckBox(text("printMode"));
    private final JCheckBox batchBox = new JCheckBox(text("batch"));

    public SectionSelectionDialog(InstanceContext context) {
        super(context.getMainFrame(), true, "SectionSelection");
        printPlan = new PrintPlan(context);
    }

    @Override
    protected JComponent buildOptions() {
        return column(createPlanTable(printPlan.getSections()), row(printModeBox), row(batchBox));
    }

    public PrintPlan getPrintPlan() {
        return printPlan;
    }

    /** The sections with at least one copy. */
    public PrintSection[] getSections() {
        List<PrintSection> chosen = new ArrayList<PrintSection>();
        for (PrintSection section : printPlan.getSections()) {
            if (section.getCount() > 0) {
                chosen.add(section);
            }
        }
        return chosen.toArray(new PrintSection[0]);
    }

    public boolean isPrintModeShown() {
        return printModeBox.isSelected();
    }

    public boolean isBatchIncluded() {
        return batchBox.isSelected();
    }

    /** The settings of the batch print; null without a batch. */
    public PrintSettings getPrintSettings() {
        return isBatchIncluded() ? new PrintSettings() : null;
    }

    /** Keeps the copies of the sections for the next prints. */
    @Override
    public void commit() {
        printPlan.commit();
    }
}
