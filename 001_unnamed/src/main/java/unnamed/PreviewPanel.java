/*
 * Draws one page of a Pageable as a white sheet with a dark shadow on grey, scaled by a zoom
 * factor. showPage and zoom clamp their input, then repaint; getPreferredSize reports the scaled
 * page plus margins, which sizes any enclosing scroll pane.
 */
package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.PrinterException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JComponent;

/**
 * Shows one page of a print at a time, as a white sheet on grey; at zoom 1 one point of the page is
 * one pixel.
 */
public class PreviewPanel extends JComponent {

    private static final Logger logger = Logger.getLogger(PreviewPanel.class.getName());

    private static final int MARGIN = 16;

    private final Pageable pages;
    private int page;
    private double zoom = 1.0;

    public PreviewPanel(Pageable pages) {
        this.pages = pages;
        setOpaque(true);
        setBackground(Color.gray);
    }

    public int getPage() {
        return page;
    }

    public int getLastPage() {
        // With no pages this gives 0, not -1, so showPage still sets page to 0.
        return Math.max(0, pages.getNumberOfPages() - 1);
    }

    /** Shows the page of the index, kept within the first and the last page. */
    public void showPage(int index) {
        // Example: with 3 pages, showPage(5) gives min(5, 2) = 2 and showPage(-1) gives 0.
        page = Math.max(0, Math.min(index, getLastPage()));
        repaint();
    }

    public void movePage(int delta) {
        showPage(page + delta);
    }

    public double getZoom() {
        return zoom;
    }

    /** Changes the zoom by the delta, kept between 0.2 and 4. */
    public void zoom(double delta) {
        zoom = Math.max(0.2, Math.min(4.0, zoom + delta));
        // The preferred size depends on zoom, so revalidate is needed for a parent layout to pick
        // up the new size.
        revalidate();
        repaint();
    }

    @Override
    public Dimension getPreferredSize() {
        if (pages.getNumberOfPages() == 0) {
            return new Dimension(2 * MARGIN, 2 * MARGIN);
        }
        PageFormat format = pages.getPageFormat(page);
        return new Dimension((int) (format.getWidth() * zoom) + 2 * MARGIN, (int) (format.getHeight() * zoom) + 2 * MARGIN);
    }

    @Override
    protected void paintComponent(Graphics g) {
        g.setColor(getBackground());
        g.fillRect(0, 0, getWidth(), getHeight());
        if (pages.getNumberOfPages() == 0) {
            return;
        }
        PageFormat format = pages.getPageFormat(page);
        int width = (int) (format.getWidth() * zoom);
        int height = (int) (format.getHeight() * zoom);
        // Centres the sheet but never nearer than MARGIN to the left edge; a 600-pixel panel and a
        // 400-pixel sheet give x = 100.
        int x = Math.max(MARGIN, (getWidth() - width) / 2);
        g.setColor(Color.darkGray);
        g.fillRect(x + 3, MARGIN + 3, width, height);
        g.setColor(Color.white);
        g.fillRect(x, MARGIN, width, height);

        // The copy's origin is the sheet's corner and it is clipped to the sheet; scaling after
        // that makes page points zoom around that corner.
        Graphics2D g2 = (Graphics2D) g.create(x, MARGIN, width, height);
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g2.scale(zoom, zoom);
        g2.setColor(Color.black);
        try {
            pages.getPrintable(page).print(g2, format, page);
        } catch (PrinterException e) {
            // paintComponent cannot throw the checked PrinterException, so a failed page is logged
            // and left blank.
            logger.log(Level.WARNING, "Cannot show page " + page, e);
        } finally {
            g2.dispose();
        }
    }
}
