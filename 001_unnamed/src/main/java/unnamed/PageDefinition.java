package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * A page of a form as it is printed: the page's texts, its fields with the values of the
 * declaration and its tables with their rows, where the page has them. On pre-printed originals
 * only the values are printed: those of the fields that the section's print layout names for the
 * page, or all where the section has no layout. A table with more rows than the page shows is the
 * page's placeholder: a dynamic print puts one page of the table's rows there on each copy of the
 * page.
 */
public class PageDefinition {

    private final PageLayout page;
    private final DocumentContext document;
    private final int index;
    private final int number;
    private PrintLayout layout;

    /**
     * @param index the index of the form document in the declaration (-1 for the only one)
     * @param number the number of the page in its form, from 1
     */
    public PageDefinition(PageLayout page, DocumentContext document, int index, int number) {
        this.page = page;
        this.document = document;
        this.index = index;
        this.number = number;
    }

    public PageLayout getPage() {
        return page;
    }

    public String getTitle() {
        return page.getEffectiveTitle();
    }

    public int getNumber() {
        return number;
    }

    /** The section's print layout, which names the fields printed on originals; null for all. */
    public void setLayout(PrintLayout layout) {
        this.layout = layout;
    }

    /** Whether the value of the field goes onto the page in the mode. */
    private boolean isPrinted(String id, byte mode) {
        if (mode == FormPage.MODE_FULL) {
            return true;
        }
        Set<String> fields = layout == null ? null : layout.getFields(number);
        return mode == FormPage.MODE_VALUES && (fields == null || fields.contains(id));
    }

    /** The page's first table that has more rows than the page shows; null for none. */
    public ControlSpec getPlaceholder() {
        for (int i = 0; i < page.getElementCount(); i++) {
            if (page.getElement(i) instanceof ControlSpec) {
                ControlSpec spec = (ControlSpec) page.getElement(i);
                if (getRows(spec).size() > spec.getRowCount()) {
                    return spec;
                }
            }
        }
        return null;
    }

    /** The table that the id names in the declaration; null for none. */
    public CellTable getTable(ControlSpec spec) {
        ChangeBinding binding = document.findBinding(spec.getId(), index);
        return binding instanceof CellTable ? (CellTable) binding : null;
    }

    /**
     * The titles of the table's columns: each column's label, else the text of the page just above
     * the column, else the last part of the column's id.
     */
    public String[] getTitles(ControlSpec spec) {
        String[] titles = new String[spec.getColumnCount()];
        for (int i = 0; i < titles.length; i++) {
            Element2 column = spec.getChild(i);
            Rectangle2D above = column.getBounds();
            above.setRect(above.getX(), spec.getOutline().getY() - 8, above.getWidth(), 8);
            String text = column.getText().length() > 0 ? column.getText() : textWithin(above, column.getBounds());
            titles[i] = text != null ? text : column.getId().substring(column.getId().lastIndexOf('.') + 1);
        }
        return titles;
    }

    /**
     * The label of the field: its own text, else the text of the page on its line between it and the
     * field to the left of it, else the text nearest above it over its width (the heading of its block).
     */
    public String getLabel(Element2 field) {
        Rectangle2D bounds = field.getBounds();
        Rectangle2D left = new Rectangle2D.Double(0, bounds.getCenterY() - 1, bounds.getX(), 2);
        for (int i = 0; i < page.getElementCount(); i++) {
            Rectangle2D other = page.getElement(i).getBounds();
            if (page.getElement(i) instanceof Link && other.intersects(left)) {
                left.setRect(other.getMaxX(), left.getY(), bounds.getX() - other.getMaxX(), 2);
            }
        }
        String text = field.getText().length() > 0 ? field.getText() : textWithin(left, bounds);
        if (text == null) {
            text = textWithin(new Rectangle2D.Double(bounds.getX(), 0, bounds.getWidth(), bounds.getY()), bounds);
        }
        return text != null ? text : field.getId();
    }

    /** The text of the plain element of the page that the area meets nearest to the field; null for none. */
    private String textWithin(Rectangle2D area, Rectangle2D field) {
        Element2 found = null;
        for (int i = 0; i < page.getElementCount(); i++) {
            Element2 element = page.getElement(i);
            if (element.getClass() == Element2.class && element.getText().length() > 0 && element.getBounds().intersects(area)
                    && (found == null || distance(element, field) < distance(found, field))) {
                found = element;
            }
        }
        return found == null ? null : found.getText();
    }

    /** The distance from the centre of the field to the nearest point of the element. */
    private static double distance(Element2 element, Rectangle2D field) {
        Rectangle2D bounds = element.getBounds();
        return Point2D.distance(Math.max(bounds.getMinX(), Math.min(field.getCenterX(), bounds.getMaxX())),
                Math.max(bounds.getMinY(), Math.min(field.getCenterY(), bounds.getMaxY())), field.getCenterX(), field.getCenterY());
    }

    /** The text of each row of the table, column by column, as the spec orders them. */
    public List<String[]> getRows(ControlSpec spec) {
        List<String[]> rows = new ArrayList<String[]>();
        CellTable table = getTable(spec);
        if (table != null) {
            for (int row = 0; row < table.getRowCount(); row++) {
                String[] cells = new String[spec.getColumnCount()];
                for (int i = 0; i < cells.length; i++) {
                    String id = spec.getChild(i).getId();
                    int column = table.getColumnIndex(id.substring(id.lastIndexOf('.') + 1));
                    cells[i] = column == -1 ? "" : textOf(table.getCell(row, column));
                }
                rows.add(cells);
            }
        }
        return rows;
    }

    /** A pageable of the placeholder table's rows, as many a page as the placeholder shows. */
    public DynamicPageable createPageable() {
        ControlSpec spec = getPlaceholder();
        return new DynamicPageable(getTitles(spec), getRows(spec), spec.getRowCount());
    }

    /** The declaration's value of the field, as the page prints it. */
    public String getText(Element2 field) {
        return textOf(document.findBinding(field.getId(), index));
    }

    /**
     * The value as the page's field shows it, shown or not: a yes as X, a number with two decimals,
     * a count as a whole number.
     */
    private static String textOf(ChangeBinding value) {
        if (value == null || value.getValue() == null) {
            return "";
        }
        if (value.getValue() instanceof Boolean) {
            return ((Boolean) value.getValue()).booleanValue() ? "X" : "";
        }
        if (value instanceof DoubleCell) {
            return ((DoubleCell) value).getText(((DoubleCell) value).getFormatType() == 1 ? 4 : 2);
        }
        return value.getText();
    }

    /**
     * Draws the page at its own size in points, from the origin; a dynamic page draws the rows of
     * the pageable's page of the index into the placeholder.
     */
    public void paint(Graphics2D g, byte mode, DynamicPageable pageable, int pageIndex) {
        for (int i = 0; i < page.getElementCount(); i++) {
            paint(g, page.getElement(i), mode, pageable, pageIndex);
        }
    }

    private void paint(Graphics2D g, Element2 element, byte mode, DynamicPageable pageable, int pageIndex) {
        Rectangle2D bounds = element.getBounds();
        if (element instanceof ControlSpec) {
            ControlSpec spec = (ControlSpec) element;
            if (pageable != null && spec == getPlaceholder()) {
                paintTable(g, spec, mode, pageable.getRows(pageIndex));
            } else {
                paintTable(g, spec, mode, isPrinted(spec.getId(), mode) ? getRows(spec) : new ArrayList<String[]>());
            }
        } else if (element instanceof Container2) {
            Container2 container = (Container2) element;
            for (int i = 0; i < container.getChildCount(); i++) {
                paint(g, container.getChild(i), mode, pageable, pageIndex);
            }
        } else if (element instanceof Link) {
            if (mode != FormPage.MODE_VALUES) {
                g.setColor(Color.gray);
                g.draw(bounds);
                g.setColor(Color.black);
            }
            if (isPrinted(element.getId(), mode)) {
                if (mode == FormPage.MODE_VALUES && layout != null && layout.isIndented(element.getId())) {
                    bounds.setRect(bounds.getX() + 10, bounds.getY(), bounds.getWidth(), bounds.getHeight());
                }
                drawText(g, textOf(document.findBinding(element.getId(), index)), bounds);
            }
        } else if (element.getId().length() > 0) {
            // an element with an id is a picture of the declaration (PNG bytes), e.g. its barcode
            ChangeBinding picture = mode == FormPage.MODE_BLANK ? null : document.findBinding(element.getId(), index);
            if (picture != null && picture.getValue() instanceof byte[]) {
                drawPicture(g, (byte[]) picture.getValue(), bounds);
            }
        } else if (mode != FormPage.MODE_VALUES) {
            drawText(g, element.getText(), bounds);
        }
    }

    /** Draws the picture as large as the bounds hold it, keeping its proportions. */
    private static void drawPicture(Graphics2D g, byte[] png, Rectangle2D bounds) {
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(png));
            if (image == null) {
                return;
            }
            double scale = Math.min(bounds.getWidth() / image.getWidth(), bounds.getHeight() / image.getHeight());
            AffineTransform place = AffineTransform.getTranslateInstance(bounds.getX(), bounds.getY());
            place.scale(scale, scale);
            g.drawImage(image, place, null);
        } catch (IOException e) {
            // a picture that can't be read is left out
        }
    }

    /** Draws the rows into the table's row panels: in the columns printed in the mode. */
    private void paintTable(Graphics2D g, ControlSpec spec, byte mode, List<String[]> rows) {
        Rectangle2D outline = spec.getOutline();
        for (int row = 0; row < spec.getRowCount(); row++) {
            for (int i = 0; i < spec.getColumnCount(); i++) {
                Rectangle2D cell = new Rectangle2D.Double(spec.getChild(i).getBounds().getX(),
                        outline.getY() + row * spec.getCellHeight(), spec.getChild(i).getBounds().getWidth(), spec.getCellHeight());
                if (mode != FormPage.MODE_VALUES) {
                    g.setColor(Color.gray);
                    g.draw(cell);
                    g.setColor(Color.black);
                }
                if (row < rows.size() && (isPrinted(spec.getId(), mode) || isPrinted(spec.getChild(i).getId(), mode))) {
                    drawText(g, rows.get(row)[i], cell);
                }
            }
        }
    }

    private static void drawText(Graphics2D g, String text, Rectangle2D bounds) {
        if (text == null || text.length() == 0) {
            return;
        }
        Graphics2D clip = (Graphics2D) g.create();
        clip.clip(bounds);
        clip.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 8));
        clip.drawString(text, (float) bounds.getX() + 2, (float) (bounds.getY() + Math.min(bounds.getHeight(), 14) - 4));
        clip.dispose();
    }
}
