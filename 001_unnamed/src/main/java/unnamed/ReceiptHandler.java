package unnamed;

import com.beltavia.app.tool.InstanceContext;
import com.beltavia.app.tool.MessageDialogs;

import java.awt.print.PrinterException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.StreamPrintServiceFactory;
import javax.swing.JDialog;
import javax.swing.JEditorPane;

/**
 * Keeps the receipt of a sent declaration. It shows the receipt and prints it on request; once it
 * is printed, a ReceiptPrintedEvent goes out on the application event bus for
 * ReceiptHandler.class.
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
                print(receipt);
                receiptPrinted = true;
                context.getApplicationEventBus().get(ReceiptHandler.class).post(new ReceiptPrintedEvent());
            } catch (PrinterException | IOException e) {
                LOG.log(Level.WARNING, "Receipt not printed.", e);
                MessageDialogs.showMessage(owner, ResourceBundles.getString("Framework", "eFiling.Receipt.PrintFailed.text")
                        + "\n" + e.getMessage());
            }
        }
    }

    /**
     * Prints on the default printer; a machine without one prints into a PostScript file
     * receipt_[number].ps in the data folder.
     */
    private void print(String receipt) throws PrinterException, IOException {
        JEditorPane page = new JEditorPane("text/html", receipt);
        PrintService printer = PrintServiceLookup.lookupDefaultPrintService();
        if (printer != null) {
            page.print(null, null, false, printer, null, false);
            return;
        }
        File folder = AppConfig.getInstance().getDataDirectory();
        folder.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(folder, "receipt_" + transferResult.getReceiptNumber() + ".ps"))) {
            page.print(null, null, false, StreamPrintServiceFactory.lookupStreamPrintServiceFactories(
                    DocFlavor.SERVICE_FORMATTED.PRINTABLE, "application/postscript")[0].getPrintService(out), null, false);
        }
    }
}
