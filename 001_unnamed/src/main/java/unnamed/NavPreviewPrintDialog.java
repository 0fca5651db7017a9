package unnamed;

import java.awt.BorderLayout;

/**
 * The print preview of the navigation layout: the buttons as a tool bar above the page.
 */
public class NavPreviewPrintDialog extends PrintPreviewDialog {

    public NavPreviewPrintDialog(MainFrame owner, PrintPlan plan) {
        super(owner, plan, BorderLayout.NORTH);
    }
}
