package unnamed;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * The hint before one copy of a section is printed: which form to put into the printer. Cancel
 * stops the whole print.
 */
public abstract class SectionPrintDialog extends PrintDialog {

    private final String message;

    /** @param copy the number of the copy, from 1 */
    protected SectionPrintDialog(JFrame owner, PrintPlan plan, String quickKey, String code, int copy, boolean navigation) {
        super(owner, navigation, "SectionPrint");
        PrintSection section = plan.getSection(code);
        message = String.format(text("message"), quickKey, code, copy, section == null ? 0 : section.getPageCount());
    }

    @Override
    protected JComponent buildOptions() {
        return row(new JLabel(message));
    }
}
