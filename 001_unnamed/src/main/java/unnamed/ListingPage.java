package unnamed;

/**
 * One page of a listing; its renderer draws the page's frame.
 */
public class ListingPage {

    private final ListingFlag listing;
    private PageRenderer renderer;

    public ListingPage(ListingFlag listing) {
        this.listing = listing;
    }

    public ListingFlag getListing() {
        return listing;
    }

    public PageRenderer getRenderer() {
        return renderer;
    }

    public void setRenderer(PageRenderer renderer) {
        this.renderer = renderer;
    }
}
