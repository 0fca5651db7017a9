package unnamed;

/**
 * The attachments of the open declaration. The edition holds none (setting attachments.enabled),
 * so their list is never stale.
 */
public class AttachmentsManager {

    public boolean needsRefresh() {
        return false;
    }

    public void refresh() {
    }
}
