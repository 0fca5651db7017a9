package unnamed;

import java.util.Date;

/**
 * The receiving server's answer to a sent declaration: the receipt, with its number and time, or
 * the error that refused the declaration.
 */
public class TransferResult {

    private final String receiptNumber;
    private final Date timestamp;
    private final String errorMessage;

    /** A receipt. */
    public TransferResult(String receiptNumber, Date timestamp) {
        this.receiptNumber = receiptNumber;
        this.timestamp = timestamp;
        this.errorMessage = null;
    }

    /** A refusal; the message is plain text or HTML starting with "<html>". */
    public TransferResult(String errorMessage) {
        this.receiptNumber = null;
        this.timestamp = null;
        this.errorMessage = errorMessage;
    }

    public boolean hasErrors() {
        return errorMessage != null;
    }

    public String getReceiptNumber() {
        return receiptNumber;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
