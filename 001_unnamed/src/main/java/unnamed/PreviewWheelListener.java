/*
 * Routes mouse-wheel input on a preview component either to zoom, when Control is held, or to
 * scrolling and paging. The listener registers itself in its constructor and stays attached until
 * detach removes it and drops both references.
 */
package unnamed;

import java.awt.Adjustable;
import java.awt.Component;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

import javax.swing.SwingUtilities;

class PreviewWheelListener implements MouseWheelListener {

    private Component component;
    private Adjustable scrollable;
    /**
     * pendingRotation and scheduled are shared between mouseWheelMoved and the task it queues;
     * both run on the event dispatch thread.
     */
    int pendingRotation;
    boolean scheduled;
    final PrintPreviewDialog preview;

    public PreviewWheelListener(PrintPreviewDialog preview, Component _comp, Adjustable _scrollable) {
        super();

        this.preview = preview;
        this.pendingRotation = 0;
        this.scheduled = false;
        this.component = _comp;
        this.scrollable = _scrollable;
        this.component.addMouseWheelListener(this);
    }

    public void detach() {
        if (this.component != null) {
            this.component.removeMouseWheelListener(this);
            this.component = null;
        }
        this.scrollable = null;
    }

    @Override
    public void mouseWheelMoved(MouseWheelEvent e) {
        if (e.isControlDown()) {
            int rotation = e.getWheelRotation();
            if (rotation == 0) {
                return;
            }

            // Rotations are accumulated and applied as one zoom step later
            this.pendingRotation += rotation;
            if (this.scheduled) {
                return;
            }

            // The queued task zooms by minus the summed rotation times 0.2 and then resets the
            // sum. Two notches with rotation 1 give zoom(-0.4), the same as two zoom-out steps.
            SwingUtilities.invokeLater(new Runnable() {

                public void run() {
                    scheduled = true;
                    preview.previewPanel.zoom(-pendingRotation * 0.2);
                    pendingRotation = 0;
                    scheduled = false;
                }
            });
        } else if (e.getScrollType() == MouseWheelEvent.WHEEL_UNIT_SCROLL) {
            // With a visible scrollbar, the value moves by units times the unit increment; for
            // example, 3 units at an increment of 16 move it by 48. Otherwise any nonzero scroll
            // turns one page in its direction. Block scrolling without Control is ignored.
            if (scrollable instanceof Component && ((Component) scrollable).isVisible()) {
                int unitsToScroll = e.getUnitsToScroll() * this.scrollable.getUnitIncrement();
                this.scrollable.setValue(this.scrollable.getValue() + unitsToScroll);
            } else {
                if (e.getUnitsToScroll() > 0) {
                    preview.previewPanel.movePage(1);
                    preview.refreshPage();
                }
                if (e.getUnitsToScroll() < 0) {
                    preview.previewPanel.movePage(-1);
                    preview.refreshPage();
                }
            }
        }
    }
}
