package unnamed;

/**
 * Unhooks a page view from the program before it goes: it no longer follows the zoom.
 */
public final class PageViewSupport {

    private PageViewSupport() {
    }

    public static void detach(PageView view) {
        view.getContext().getZoom().removeChangeListener(view);
    }
}
