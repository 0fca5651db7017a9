package unnamed;

/**
 * The index of one row's document of a repeating document: the document's index combined with the
 * row, so that row r of document d has its own index.
 */
public final class DocumentIndex {

    /** Rows one document may repeat for. */
    static final int ROWS = 1000;

    private DocumentIndex() {
    }

    /** Document -1 (none) gives the row itself. */
    public static int resolve(int document, int row) {
        return document == -1 ? row : document * ROWS + row;
    }
}
