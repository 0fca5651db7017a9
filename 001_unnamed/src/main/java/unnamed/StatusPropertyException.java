package unnamed;

/**
 * A status property cannot give its value in the type asked for, or its text cannot be parsed.
 */
public class StatusPropertyException extends Exception {

    public StatusPropertyException(String message) {
        super(message);
    }

    /** The message already names the property. */
    public StatusPropertyException(String propertyName, String message) {
        super(message);
    }

    public StatusPropertyException(String message, Throwable cause) {
        super(message, cause);
    }
}
