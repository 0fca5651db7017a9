package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

/**
 * One printed page. It is a page of a form (its definition), a dynamic copy of a template page
 * that holds one page of a table's rows in the template's placeholder, or a page of a listing that
 * holds one page of the rows in the listing's frame. A form page prints in full, with its values
 * only (on pre-printed originals, shifted by the offset) or blank (the form to fill in by hand).
 */
public class FormPage implements Printable {

    public static final byte MODE_FULL = 0;
    public static final byte MODE_VALUES = 1;
    public static final byte MODE_BLANK = 2;

    /** Height of the page head: title, number and rule. */
    static final float HEADER = 30f;

    private final PageDefinition definition;
    private DynamicPageable pageable;
    private boolean dynamic;
    private int pageCount;
    private int pageIndex;
    private ListingPage listingPage;
    private byte mode = MODE_FULL;
    private String stamp;
    private float offsetX;
    private float offsetY;

    public FormPage(PageDefinition definition) {
        this.definition = definition;
    }

    /** A page of a listing, holding the pageable's page of the index. */
    public FormPage(DynamicPageable pageable, int pageIndex) {
        this.definition = null;
        this.pageable = pageable;
        this.pageIndex = pageIndex;
    }

    /** A4 upright, with a margin of half an inch. */
    public static PageFormat createFormat() {
        Paper paper = new Paper();
        paper.setSize(595, 842);
        paper.setImageableArea(36, 36, 595 - 72, 842 - 72);
        PageFormat format = new PageFormat();
        format.setPaper(paper);
        return format;
    }

    public PageDefinition getDefinition() {
        return definition;
    }

    public boolean isDynamic() {
        return dynamic;
    }

    public void setDynamic(boolean dynamic) {
        this.dynamic = dynamic;
    }

    public void setPageable(DynamicPageable pageable) {
        this.pageable = pageable;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setListingPage(ListingPage listingPage) {
        this.listingPage = listingPage;
    }

    public void setMode(byte mode) {
        this.mode = mode;
    }

    /** A short text printed at the foot of the page, such as "Copy"; null for none. */
    public void setStamp(String stamp) {
        this.stamp = stamp;
    }

    /** Shifts what is printed by the offset, in points. */
    public void setOffset(float x, float y) {
        offsetX = x;
        offsetY = y;
    }

    public int print(Graphics graphics, PageFormat format, int index) throws PrinterException {
        Graphics2D g = (Graphics2D) graphics.create();
        try {
            g.setColor(Color.black);
            g.translate(offsetX, offsetY);
            if (listingPage != null) {
                printBody(g, listingPage.getRenderer().paint(g, format));
            } else {
                printForm(g, format);
            }
            if (stamp != null) {
                g.setFont(new Font(Font.SANS_SERIF, Font.ITALIC, 8));
                float bottom = (float) (format.getImageableY() + format.getImageableHeight());
                g.drawString(stamp, (float) format.getImageableX(), bottom - 4);
            }
        } finally {
            g.dispose();
        }
        return PAGE_EXISTS;
    }

    /** Head with the page's title and number, then the page, shrunk to the paper's width where wider. */
    private void printForm(Graphics2D g, PageFormat format) throws PrinterException {
        float x = (float) format.getImageableX();
        float y = (float) format.getImageableY();
        float width = (float) format.getImageableWidth();
        if (mode != MODE_VALUES) {
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 11));
            g.drawString(definition.getTitle(), x, y + 14);
            g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 8));
            String number = String.format(ResourceBundles.getText("Framework", "Print.Form.page.text"), definition.getNumber());
            if (dynamic) {
                number += String.format(" (%d/%d)", pageIndex + 1, pageCount);
            }
            g.drawString(number, x + width - g.getFontMetrics().stringWidth(number), y + 14);
            g.drawLine((int) x, (int) (y + 22), (int) (x + width), (int) (y + 22));
        }
        Graphics2D page = (Graphics2D) g.create();
        page.translate(x, y + HEADER);
        float pageWidth = definition.getPage().getPageWidth();
        if (pageWidth > width) {
            page.scale(width / pageWidth, width / pageWidth);
        }
        definition.paint(page, mode, dynamic ? pageable : null, pageIndex);
        page.dispose();
    }

    /** Prints the pageable's page into the area. */
    private void printBody(Graphics2D g, Rectangle2D area) throws PrinterException {
        Paper paper = new Paper();
        PageFormat format = createFormat();
        paper.setSize(format.getWidth(), format.getHeight());
        paper.setImageableArea(area.getX(), area.getY(), area.getWidth(), area.getHeight());
        format.setPaper(paper);
        pageable.getPrintable(pageIndex).print(g, format, pageIndex);
    }
}
