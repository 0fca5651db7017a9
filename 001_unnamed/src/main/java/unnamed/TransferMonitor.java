package unnamed;

import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * Follows one send of a DataSender: the sender reports how much it has written, which moves the
 * progress bar on the event thread, and ends with the server's answer, which getResult hands on.
 */
public class TransferMonitor {

    private final DataSender sender;
    private final JProgressBar progressBar;
    private TransferResult result;

    public TransferMonitor(DataSender sender, JProgressBar progressBar) {
        this.sender = sender;
        this.progressBar = progressBar;
    }

    /** Shows the part sent so far; the bar appears with the first report. */
    void setProgress(long sent, long total) {
        final int percent = total > 0 ? (int) (sent * 100 / total) : 100;
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                progressBar.setVisible(true);
                progressBar.setValue(percent);
            }
        });
    }

    void setResult(TransferResult result) {
        this.result = result;
    }

    /** The send broke off after it had started: the sender's error text becomes the result. */
    void setFailed() {
        result = new TransferResult(sender.getErrorText());
    }

    /** The answer of the server, or null while there is none. */
    public TransferResult getResult() {
        return result;
    }
}
