package unnamed;

import com.beltavia.app.tool.InstanceContext;

import java.awt.print.PageFormat;
import java.util.Properties;

/**
 * A listing that a print lays out when there is no template page to hold a table's rows: pages of
 * the given format, each drawn by its page's renderer. The properties carry the listing's title
 * ("title"), which is also its name. While it is enabled, the tables it owns keep their columns'
 * default values to themselves.
 */
public class ListingFlag implements Owner {

    private final PageFormat format;
    private final ListingPage[] pages;
    private InstanceContext context;
    private Properties properties = new Properties();
    private boolean enabled;

    public ListingFlag(PageFormat format, int pageCount) {
        this.format = format;
        this.pages = new ListingPage[pageCount];
    }

    public PageFormat getFormat() {
        return format;
    }

    public void setContext(InstanceContext context) {
        this.context = context;
    }

    public Properties getProperties() {
        return properties;
    }

    public void setProperties(Properties properties) {
        this.properties = properties;
    }

    public String getName() {
        return properties.getProperty("title", "");
    }

    public int getPageCount() {
        return pages.length;
    }

    public ListingPage getPage(int index) {
        return pages[index];
    }

    public void setPage(int index, ListingPage page) {
        pages[index] = page;
    }

    /** The index of the page in the listing, -1 if it is not one of its pages. */
    public int indexOf(ListingPage page) {
        for (int i = 0; i < pages.length; i++) {
            if (pages[i] == page) {
                return i;
            }
        }
        return -1;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
