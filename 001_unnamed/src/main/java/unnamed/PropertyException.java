package unnamed;

/**
 * A property of a document's property bag was asked for wrongly, e.g. with no name.
 */
public class PropertyException extends Exception {

    public PropertyException(String message) {
        super(message);
    }
}
