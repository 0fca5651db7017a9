package unnamed;

import java.util.List;

/**
 * A section of an import document (e.g. "GHS", the declaration's pages): its pages in order.
 */
public class ImportSection {

    private final List<ImportPage> pages;

    public ImportSection(List<ImportPage> pages) {
        this.pages = pages;
    }

    /** The page of the 0-based index; null when the section lacks it. */
    public ImportPage getPage(int index) {
        return index >= 0 && index < pages.size() ? pages.get(index) : null;
    }
}
