package unnamed;

import java.awt.BorderLayout;

/**
 * The print preview of the classic layout: the buttons in a row below the page.
 */
public class ClassicPreviewPrintDialog extends PrintPreviewDialog {

    public ClassicPreviewPrintDialog(MainFrame owner, PrintPlan plan) {
        super(owner, plan, BorderLayout.SOUTH);
    }
}
