/*
 * Carries out one named command on a print preview dialog when triggered: close, print, print to
 * file, page navigation or zoom.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class PreviewAction extends AbstractAction {

    private final String command;
    private PrintPreviewDialog preview;

    PreviewAction(PrintPreviewDialog preview, String command) {
        this.preview = preview;
        this.command = command;
    }

    /**
     * Compares command against fixed names, and an unknown name does nothing. Page moves are
     * followed by refreshPage so the dialog shows the new page. Zoom steps change the scale by 0.2
     * up or down without that refresh.
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        if (command.equals("previewClose")) {
            preview.dispose();
        } else if (command.equals("previewPrint")) {
            preview.print();
        } else if (command.equals("previewPrintToFile")) {
            preview.printToFile();
        } else if (command.equals("previewFirstPage")) {
            preview.getPreviewPanel().showPage(0);
            preview.refreshPage();
        } else if (command.equals("previewPrevPage")) {
            preview.getPreviewPanel().movePage(-1);
            preview.refreshPage();
        } else if (command.equals("previewNextPage")) {
            preview.getPreviewPanel().movePage(1);
            preview.refreshPage();
        } else if (command.equals("previewLastPage")) {
            // The last page index comes from the panel, so no page count is needed here.
            preview.getPreviewPanel().showPage(preview.getPreviewPanel().getLastPage());
            preview.refreshPage();
        } else if (command.equals("previewZoomIn")) {
            preview.getPreviewPanel().zoom(1 * 0.2d);
        } else if (command.equals("previewZoomOut")) {
            preview.getPreviewPanel().zoom(-1 * 0.2d);
        }
    }
}
