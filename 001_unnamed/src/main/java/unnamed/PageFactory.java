package unnamed;

import java.awt.GraphicsConfiguration;
import java.util.ArrayList;
import java.util.List;

/**
 * Makes the printed pages of a form from its page definitions, a new page object for each, so
 * that every print can mark its pages on its own. The graphics configuration is the screen or
 * printer the pages are prepared for; the pages draw with the graphics they are printed on.
 */
public class PageFactory {

    private PageFactory() {
    }

    public static List<FormPage> createPages(List<PageDefinition> content, GraphicsConfiguration config) {
        List<FormPage> pages = new ArrayList<FormPage>();
        if (content != null) {
            for (PageDefinition definition : content) {
                pages.add(new FormPage(definition));
            }
        }
        return pages;
    }
}
