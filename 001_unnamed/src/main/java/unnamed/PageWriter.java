package unnamed;

/**
 * Writes the securities page of a document: its securities are valued again from the Kursliste,
 * so the page shows their current values.
 */
public class PageWriter {

    private final KurslisteModule document;

    public PageWriter(KurslisteModule document) {
        this.document = document;
    }

    public void write() {
        document.getManager().recalculate();
    }
}
