package unnamed;

/**
 * The state of the transfer step, as the e-filing wizard reads it to open the receipt and to
 * guard its navigation.
 */
public interface TransferStatus {

    /** The server's answer to the last send; null before a send. */
    TransferResult getCurrentTransfer();

    boolean hasReceiptPrinted();
}
