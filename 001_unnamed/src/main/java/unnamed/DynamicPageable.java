package unnamed;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.util.List;

/**
 * The rows of a table laid out over as many pages as they need, a fixed number of rows a page,
 * each page headed by the column titles. A page is drawn into the imageable area of the format it
 * is printed with: a template's placeholder or the body of a listing page.
 */
public class DynamicPageable implements Pageable {

    static final float ROW_HEIGHT = 14f;

    private final String[] titles;
    private final List<String[]> rows;
    private final int rowsPerPage;

    public DynamicPageable(String[] titles, List<String[]> rows, int rowsPerPage) {
        this.titles = titles;
        this.rows = rows;
        this.rowsPerPage = Math.max(1, rowsPerPage);
    }

    public int getNumberOfPages() {
        return (rows.size() + rowsPerPage - 1) / rowsPerPage;
    }

    public PageFormat getPageFormat(int pageIndex) {
        return FormPage.createFormat();
    }

    /** The rows of the page of the index. */
    public List<String[]> getRows(int pageIndex) {
        int first = pageIndex * rowsPerPage;
        return rows.subList(Math.min(first, rows.size()), Math.min(first + rowsPerPage, rows.size()));
    }

    public Printable getPrintable(int pageIndex) {
        return new Printable() {
            public int print(Graphics g, PageFormat format, int index) {
                drawTable((Graphics2D) g, (float) format.getImageableX(), (float) format.getImageableY(),
                        (float) format.getImageableWidth(), titles, getRows(index));
                return PAGE_EXISTS;
            }
        };
    }

    /** Draws the titles and the rows as a ruled table; returns the height it took. */
    static float drawTable(Graphics2D g, float x, float y, float width, String[] titles, List<String[]> rows) {
        float columnWidth = width / Math.max(1, titles.length);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 7));
        drawRow(g, x, y, columnWidth, titles);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 8));
        for (int i = 0; i < rows.size(); i++) {
            drawRow(g, x, y + (i + 1) * ROW_HEIGHT, columnWidth, rows.get(i));
        }
        return (rows.size() + 1) * ROW_HEIGHT;
    }

    private static void drawRow(Graphics2D g, float x, float y, float columnWidth, String[] cells) {
        for (int column = 0; column < cells.length; column++) {
            float left = x + column * columnWidth;
            g.drawRect((int) left, (int) y, (int) columnWidth, (int) ROW_HEIGHT);
            String text = cells[column] == null ? "" : cells[column];
            Graphics2D clip = (Graphics2D) g.create((int) left + 2, (int) y, (int) columnWidth - 4, (int) ROW_HEIGHT);
            clip.drawString(text, 0, ROW_HEIGHT - 4);
            clip.dispose();
        }
    }
}
