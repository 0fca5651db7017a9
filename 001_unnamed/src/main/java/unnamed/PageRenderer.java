package unnamed;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;

/**
 * Draws the frame of a listing page: the listing's title and a rule at the top, the page number
 * of the listing at the bottom. What lies between is the page's body.
 */
public class PageRenderer {

    private static final float HEADER = 30f;
    private static final float FOOTER = 24f;

    private final ListingPage page;

    public PageRenderer(ListingPage page) {
        this.page = page;
    }

    /** Draws the frame and returns the body's area. */
    public Rectangle2D paint(Graphics2D g, PageFormat format) {
        ListingFlag listing = page.getListing();
        float x = (float) format.getImageableX();
        float y = (float) format.getImageableY();
        float width = (float) format.getImageableWidth();
        float bottom = y + (float) format.getImageableHeight();
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 12));
        g.drawString(listing.getProperties().getProperty("title", ""), x, y + 14);
        g.drawLine((int) x, (int) (y + 20), (int) (x + width), (int) (y + 20));
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 8));
        String number = String.format(ResourceBundles.getText("Framework", "Print.Listing.page.text"),
                listing.indexOf(page) + 1, listing.getPageCount());
        g.drawString(number, x + width - g.getFontMetrics().stringWidth(number), bottom - 4);
        return new Rectangle2D.Float(x, y + HEADER, width, bottom - FOOTER - y - HEADER);
    }
}
