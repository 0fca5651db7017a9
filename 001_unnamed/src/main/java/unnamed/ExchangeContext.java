package unnamed;

/**
 * An exchange of data between two documents, or from another program's file into a document.
 */
public class ExchangeContext {

    private final String source;

    /** source: where the data comes from, e.g. a file's name. */
    public ExchangeContext(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }
}
