package unnamed;

import com.beltavia.app.tool.InstanceContext;
import com.lowagie.text.DocumentException;

import java.awt.print.Book;
import java.awt.print.PrinterException;
import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JDialog;
import javax.swing.JEditorPane;

/**
 * Keeps the receipt of a sent declaration. It shows the receipt and prints it on request on the
 * program's printer; once it is printed, a ReceiptPrintedEvent goes out on the application event
 * bus for ReceiptHandler.class.
 */
public class ReceiptHandler {

    private static final Logger LOG = Logger.getLogger(ReceiptHandler.class.getName());

    private final InstanceContext context;
    private TransferResult transferResult;
    private boolean receiptPrinted;

    public ReceiptHandler(InstanceContext context) {
        this.context = context;
    }

    public boolean isReceiptPrinted() {
        return receiptPrinted;
    }

    public TransferResult getTransferResult() {
        return transferResult;
    }

    /** Shows the receipt of the transfer with a button that prints it. */
    void open(JDialog owner, TransferResult result) {
        transferResult = result;
        String receipt = MessageFormat.format(ResourceBundles.getString("Framework", "eFiling.Receipt.text"),
                new SimpleDateFormat(StepTransferPanel.getText("ReceiptFormat")).format(result.getTimestamp()),
                result.getReceiptNumber());
        String print = StepTransferPanel.getText("ButtonPrint");
        MessageDialog dialog = new MessageDialog(owner, OptionType.YES_NO_OPTION, receipt,
                new Object[] {print, ResourceBundles.getString("Framework", "BaseDialog.button.close.text")}, print);
        dialog.showDialog();
        if (dialog.getResult() == DialogResult.YES_OPTION) {
            try {
                if (print(owner, receipt)) {
                    receiptPrinted = true;
                    context.getApplicationEventBus().get(ReceiptHandler.class).post(new ReceiptPrintedEvent());
                }
            } catch (PrinterException | IOException | DocumentException e) {
                LOG.log(Level.WARNING, "Receipt not printed.", e);
                new MessageDialog(owner, MessageType.TYPE_ERROR, ResourceBundles.getText("Framework", "Print.Failed.text")
                        + "\n" + e.getMessage()).showDialog();
            }
        }
    }

    /**
     * Prints on the program's printer (PrintConfig): the computer's printer through its dialog, or
     * the file in the printer folder that stands in for it, which a message names. False when the
     * print was cancelled.
     */
    private boolean print(JDialog owner, String receipt) throws PrinterException, IOException {
        JEditorPane page = new JEditorPane("text/html", receipt);
        if ("system".equals(PrintConfig.getInstance().getPrinter())) {
            return page.print();
        }
        Book book = new Book();
        book.append(page.getPrintable(null, null), FormPage.createFormat());
        File file = DocumentPrinter.writeToPrinterFolder(book);
        new MessageDialog(owner, MessageType.TYPE_INFORMATION,
                String.format(ResourceBundles.getText("Framework", "Print.Printed.text"), file.getAbsolutePath())).showDialog();
        return true;
    }
}
