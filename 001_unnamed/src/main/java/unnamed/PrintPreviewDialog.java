package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.io.File;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.border.Border;

import com.beltavia.app.tool.InstanceContext;
import com.beltavia.app.tool.MainActionHandler;

/**
 * The print preview: the pages one at a time, with buttons to turn the pages, zoom, print, save as
 * PDF and close. Ctrl+wheel zooms; the wheel scrolls the page, or turns it where the page fits.
 * The navigation layout shows the buttons as a tool bar above the page, the classic layout as a
 * row below it.
 */
public class PrintPreviewDialog extends BaseDialog {

    private static final String[] COMMANDS = {"previewFirstPage", "previewPrevPage", null, "previewNextPage",
        "previewLastPage", "-", "previewZoomOut", "previewZoomIn", "-", "previewPrint", "previewPrintToFile", "-",
        "previewClose"};

    final PreviewPanel previewPanel;

    private final InstanceContext context;
    private final DocumentPrinter printer;
    private final PrintJob pages;
    private final JPanel contentPanel = new JPanel(new BorderLayout());
    private final JLabel pageLabel = new JLabel();
    private final JScrollPane scrollPane;
    private final PreviewWheelListener wheelListener;

    /**
     * Shows each form of the plan once; the print takes the plan's copies.
     *
     * @param barPosition where the buttons go: BorderLayout.NORTH or SOUTH
     */
    protected PrintPreviewDialog(JFrame owner, PrintPlan plan, String barPosition) {
        super(owner);
        context = plan.getContext();
        printer = new DocumentPrinter(plan.getContext().getMainModule().getDocument(), true, false);
        printer.setPrintPlan(plan);
        pages = plan.createJob(false);
        previewPanel = new PreviewPanel(pages);
        scrollPane = new JScrollPane(previewPanel);
        scrollPane.getVerticalScrollBar().setUnitIncrement(16);
        scrollPane.setPreferredSize(new Dimension(680, 620));
        wheelListener = new PreviewWheelListener(this, previewPanel, scrollPane.getVerticalScrollBar());

        JToolBar bar = new JToolBar();
        bar.setFloatable(false);
        for (String command : COMMANDS) {
            if (command == null) {
                bar.add(pageLabel);
            } else if ("-".equals(command)) {
                bar.addSeparator();
            } else {
                Action action = new PreviewAction(this, command);
                action.putValue(Action.NAME, ResourceBundles.getText("Framework", "PrintPreview." + command + ".text"));
                bar.add(action);
            }
        }
        contentPanel.add(bar, barPosition);
        contentPanel.add(scrollPane, BorderLayout.CENTER);
        bindKey(KeyEvent.VK_PAGE_UP, "previewPrevPage");
        bindKey(KeyEvent.VK_PAGE_DOWN, "previewNextPage");
        bindKey(KeyEvent.VK_HOME, "previewFirstPage");
        bindKey(KeyEvent.VK_END, "previewLastPage");
        refreshPage();
    }

    private void bindKey(int key, String command) {
        contentPanel.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(key, 0), command);
        contentPanel.getActionMap().put(command, new PreviewAction(this, command));
    }

    public PreviewPanel getPreviewPanel() {
        return previewPanel;
    }

    /** Shows the page number and the top of the page. */
    public void refreshPage() {
        pageLabel.setText(" " + String.format(ResourceBundles.getText("Framework", "PrintPreview.page.text"),
                pages.getNumberOfPages() == 0 ? 0 : previewPanel.getPage() + 1, pages.getNumberOfPages()) + " ");
        scrollPane.getVerticalScrollBar().setValue(0);
        previewPanel.revalidate();
        previewPanel.repaint();
    }

    /** Prints the pages to the printer. */
    public void print() {
        printer.printToPrinter(true, new PrintSettings());
    }

    /** Saves the pages shown to a PDF file that the user chooses. */
    public void printToFile() {
        File file = MainActionHandler.chooseSaveFile(context.getMainFrame(),
                MainActionHandler.buildPdfName(context.getMainModule().getDocument()));
        if (file != null) {
            printer.output(pages, new PrintSettings(), file);
        }
    }

    @Override
    public void dispose() {
        wheelListener.detach();
        super.dispose();
    }

    @Override
    protected Border getBorder() {
        return null;
    }

    @Override
    protected JComponent getContentPanel() {
        return contentPanel;
    }
}
