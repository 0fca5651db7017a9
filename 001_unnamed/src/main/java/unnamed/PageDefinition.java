package unnamed;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of a form's print: its number on the form, its title and its items from top to bottom.
 * The first table on the page is its placeholder: a dynamic print puts a part of the rows there on
 * each copy of the page.
 */
public class PageDefinition {

    /** Height of the page head: title and rule. */
    static final float HEADER = 34f;

    /** Something drawn on the page: a line with its value, a table. */
    public interface Item {

        float getHeight(byte mode);

        void draw(Graphics2D g, float x, float y, float width, byte mode);
    }

    private final String title;
    private final List<Item> items = new ArrayList<Item>();
    private int number;
    private Item placeholder;

    public PageDefinition(String title, int number) {
        this.title = title;
        this.number = number;
    }

    public String getTitle() {
        return title;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public List<Item> getItems() {
        return items;
    }

    public void add(Item item) {
        items.add(item);
    }

    /** Makes the item the page's placeholder unless it has one. */
    public void addPlaceholder(Item item) {
        add(item);
        if (placeholder == null) {
            placeholder = item;
        }
    }

    public Item getPlaceholder() {
        return placeholder;
    }

    /** Where the placeholder lies on the page: from its top down to the bottom of the page's body. */
    public Rectangle2D getPlaceholderArea(PageFormat format) {
        float y = (float) format.getImageableY() + HEADER;
        for (Item item : items) {
            if (item == placeholder) {
                break;
            }
            y += item.getHeight(FormPage.MODE_FULL);
        }
        float bottom = (float) (format.getImageableY() + format.getImageableHeight()) - FormPage.FOOTER;
        return new Rectangle2D.Float((float) format.getImageableX(), y, (float) format.getImageableWidth(), Math.max(0, bottom - y));
    }
}
