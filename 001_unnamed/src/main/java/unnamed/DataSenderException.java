package unnamed;

/**
 * The data to send could not be gathered, so no sender was made.
 */
public class DataSenderException extends Exception {

    public DataSenderException(String message, Throwable cause) {
        super(message, cause);
    }
}
