/*
 * Collects the options of one print and hands them to the caller through its getters once the
 * dialog closes. The plan is built from the context when the dialog is made, so its sections start
 * with the copies kept in the print configuration. The plan table edits those sections directly.
 * getPrintSettings turns the copies spinner and the page range into a PrintSettings, whose range
 * checks decide which page indexes print.
 */
package unnamed;

import com.beltavia.app.tool.InstanceContext;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * The settings of a print: where it goes (the printer, a PDF file in the PDF folder, a PDF file the
 * user chooses), the copies, the pages, whether the printer's dialog is skipped, whether it is the
 * handover copy, and the forms of the print plan with their copies.
 */
public abstract class PrintSettingsDialog extends PrintDialog {

    private final PrintPlan printPlan;
    private final JRadioButton printerButton = new JRadioButton(text("printer"), true);
    private final JRadioButton pdfButton = new JRadioButton(text("pdf"));
    private final JRadioButton pdfFileButton = new JRadioButton(text("pdfFile"));
    /**
     * Starts at 1 with a range of 1 to 99; PrintSettings also raises anything below 1 to 1.
     */
    private final JSpinner copies = new JSpinner(new SpinnerNumberModel(1, 1, 99, 1));
    private final JCheckBox rangeBox = new JCheckBox(text("range"));
    private final JSpinner firstPage = new JSpinner(new SpinnerNumberModel(1, 1, 999, 1));
    private final JSpinner lastPage = new JSpinner(new SpinnerNumberModel(1, 1, 999, 1));
    private final JCheckBox directBox = new JCheckBox(text("direct"), true);
    private final JCheckBox handoverBox = new JCheckBox(text("handover"));

    protected PrintSettingsDialog(InstanceContext context, boolean navigation) {
        super(context.getMainFrame(), navigation, "PrintSettings");
        // Table edits change only this plan's sections, and the getter returns that same plan.
        printPlan = new PrintPlan(context);
    }

    @Override
    protected JComponent buildOptions() {
        // The group lets only one destination be selected; the printer button starts selected.
        ButtonGroup output = new ButtonGroup();
        output.add(printerButton);
        output.add(pdfButton);
        output.add(pdfFileButton);
        return column(row(printerButton, pdfButton, pdfFileButton), row(new JLabel(text("copies")), copies),
                row(rangeBox, firstPage, new JLabel(text("to")), lastPage), row(directBox), row(handoverBox),
                createPlanTable(printPlan.getSections()));
    }

    public boolean isPdfOutput() {
        return pdfButton.isSelected();
    }

    public boolean isPdfFileOutput() {
        return pdfFileButton.isSelected();
    }

    public boolean isDirectPrint() {
        return directBox.isSelected();
    }

    public boolean isHandoverMode() {
        return handoverBox.isSelected();
    }

    public PrintPlan getPrintPlan() {
        return printPlan;
    }

    public PrintSettings getPrintSettings() {
        PrintSettings settings = new PrintSettings();
        settings.setCopies(((Integer) copies.getValue()).intValue());
        // Without the range box, the settings keep first page 1 and last page 0, which means the
        // whole job. A range of 2 to 3 includes indexes 1 and 2; a range of 5 to 3 includes no
        // page.
        if (rangeBox.isSelected()) {
            settings.setPages(((Integer) firstPage.getValue()).intValue(), ((Integer) lastPage.getValue()).intValue());
        }
        return settings;
    }
}
