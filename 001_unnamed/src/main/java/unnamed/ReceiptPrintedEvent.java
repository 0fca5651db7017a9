package unnamed;

/**
 * Posted on the application event bus for ReceiptHandler.class once the receipt of a sent
 * declaration is printed.
 */
public class ReceiptPrintedEvent {
}
