package unnamed;

/**
 * What one print is made of: the number of copies and the pages, numbered from 1; a last page of
 * 0 means up to the end.
 */
public class PrintSettings {

    private int copies = 1;
    private int firstPage = 1;
    private int lastPage = 0;

    public int getCopies() {
        return copies;
    }

    public void setCopies(int copies) {
        this.copies = Math.max(1, copies);
    }

    public void setPages(int firstPage, int lastPage) {
        this.firstPage = Math.max(1, firstPage);
        this.lastPage = Math.max(0, lastPage);
    }

    /** Whether the page of the given index (from 0) is printed. */
    public boolean includes(int pageIndex) {
        return pageIndex + 1 >= firstPage && (lastPage == 0 || pageIndex + 1 <= lastPage);
    }
}
