/*
 * Describes one print job: the source, the form row, the chosen page indexes, a ready flag and a
 * pageable. PrintPageBuilder reads these when it builds the pages.
 */
package unnamed;

import java.awt.print.Pageable;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public final class PrintRequest {

    private static final Logger logger = Logger.getLogger(PrintRequest.class.getName());
    private PrintSource source;
    private FormRow format;
    /**
     * Kept in insertion order; addPage does not check for duplicates.
     */
    private List<Integer> pageIndexes;
    private boolean ready = false;
    private Pageable pageable = null;

    public PrintRequest(PrintSource source, FormRow format) {
        super();

        this.source = source;
        this.format = format;
        this.pageIndexes = new ArrayList<>();
    }

    public PrintSource getSource() {
        return this.source;
    }

    /**
     * Returns a new array on each call, in insertion order: pages added as 3, 0, 3 give {3, 0, 3}.
     */
    public int[] getPageIndexes() {
        int[] pageIndices = new int[this.pageIndexes.size()];

        int index = 0;
        for (Number item : pageIndexes) {
            pageIndices[index++] = item.intValue();
        }

        return pageIndices;
    }

    /**
     * Compares source and format by reference, so two requests with equal but distinct objects do
     * not match. Page indexes and readiness are ignored.
     */
    public boolean matches(PrintRequest request) {
        if (getSource() != request.getSource()) {
            return false;
        }

        if (getFormat() != request.getFormat()) {
            return false;
        }

        return true;
    }

    public boolean containsPage(int page) {
        return this.pageIndexes.contains(new Integer(page));
    }

    public void addPage(int page) {
        this.pageIndexes.add(new Integer(page));
    }

    public FormRow getFormat() {
        return this.format;
    }

    public PrintSourceType getSourceType() {
        return getSource().getType();
    }

    public ListingFlag getLayout() {
        return getSource().getLayout();
    }

    public boolean isReady() {
        return this.ready;
    }

    public void setReady(boolean value) {
        this.ready = value;
    }

    /**
     * True when the format row has a template; buildPages also requires isReady.
     */
    public boolean hasTemplate() {
        return this.format.getTemplate() != null;
    }

    public Pageable getPageable() {
        return this.pageable;
    }

    public void setPageable(Pageable pageable) {
        this.pageable = pageable;
    }
}
