package unnamed;

/**
 * The attachments of the open declaration and whether their list is shown. The edition holds none
 * (setting attachments.enabled), so they never need a refresh or a sync.
 */
public class AttachmentsManager {

    private boolean listShown;

    public boolean needsRefresh() {
        return false;
    }

    public void refresh() {
    }

    public boolean needsSync() {
        return false;
    }

    public boolean isListShown() {
        return listShown;
    }

    public void showList() {
        listShown = true;
    }

    public void hideList() {
        listShown = false;
    }

    /** Takes the attachments out for a print; with none there is nothing to take. */
    public void extract() {
    }
}
