package unnamed;

/**
 * Runs the commands of a document's pages.
 */
public class DocumentHandler {

    private final DocumentContext document;

    public DocumentHandler(DocumentContext document) {
        this.document = document;
    }

    /** Runs the page action of the key; false if the document has none. */
    public boolean execute(String key) {
        PageAction action = document.getPageAction(key);
        if (action == null) {
            return false;
        }
        action.execute();
        return true;
    }
}
