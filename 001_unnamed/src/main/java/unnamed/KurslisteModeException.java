package unnamed;

/**
 * No securities table of the document takes the record.
 */
public class KurslisteModeException extends Exception {

    public KurslisteModeException(String message) {
        super(message);
    }
}
