/*
 * Observable page position holding a page count and a current page. Each page change is clamped
 * into range and raises a refresh-pending flag, and setting that flag fires a change event;
 * refresh() clears it again. setPageCount sets the current page to -1 before going to page 0, so
 * that move counts as a change.
 */
package unnamed;

import java.util.logging.Logger;

public final class PageNavigator extends ObservableModel
{
    private static final Logger logger=Logger.getLogger(PageNavigator.class.getName());
    
    private int pageCount = 0;
    private int currentPage = 0;
    private boolean refreshPending = false;

    public PageNavigator()
    {
        pageCount = 0;
        currentPage = 0;
    }

    public int getCurrentPage()
    {
        return currentPage;
    }
    
    public void gotoPage( int page) {
        setCurrentPage( page, false);
    }

    public void setCurrentPage( int page, boolean force)
    {
        // force re-applies the page and flags a refresh even when it is unchanged. At the last
        // page, nextPage asks for a page one higher, which differs from the current page and so
        // still flags a refresh after clamping.
        if (force || page != this.currentPage)
        {
            // This test comes first, so with zero pages a request for page 0 sets the current page
            // to -1, not 0. Example with 5 pages: 7 becomes 4 and -2 becomes 0.
            if (page >= this.pageCount)
            {
                this.currentPage = this.pageCount - 1;
            }
            else if (page < 0)
            {
                this.currentPage = 0;
            }
            else
            {
                this.currentPage = page;
            }
            setRefreshPending( true);
        }
    }

    public int getPageCount()
    {
        return pageCount;
    }

    public void setPageCount( int pageCount)
    {
        this.pageCount = pageCount;
        this.currentPage = -1;
        gotoPage( 0);
    }

    public void reset()
    {
        this.pageCount = 0;
        this.currentPage = 0;
        setRefreshPending( false);
    }

    public void addPage()
    {
        // The current page stays where it is; the refresh flag is cleared, which still fires a
        // change event.
        this.pageCount++;
        setRefreshPending( false);
    }

    public void nextPage()
    {
    	gotoPage( currentPage+1);
    }

    public void previousPage()
    {
    	gotoPage( currentPage-1);
    }

    public void setRefreshPending(boolean refreshPending)
    {
        // A change event fires on every call, even when the flag keeps its value.
        this.refreshPending = refreshPending;
        super.fireChanged();
    }

    public boolean isRefreshPending()
    {
        return refreshPending;
    }

    public void refresh()
    {
        setRefreshPending( false);
    }
}
