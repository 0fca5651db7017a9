package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beltavia.app.tool.AppInstance;
import com.beltavia.module.NE.tax.data.TaxData;

import java.awt.Window;
import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JProgressBar;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import taxoffice.ReceivingServer;

/** The wizard's transfer step, opened as the main window opens it, against the receiving server on this machine. */
class StepTransferPanelTest {

    @TempDir
    static Path data;
    private static ReceivingServer server;
    private AppInstance instance;
    private EFilingDialog dialog;
    private List<JTextPane> texts;
    private List<JLabel> icons;

    @BeforeAll
    static void startServer() throws Exception {
        server = new ReceivingServer(0);
        System.setProperty("tax2013.data", data.toString());
    }

    @AfterAll
    static void stopServer() {
        server.stop();
        System.clearProperty("tax2013.efiling");
    }

    @BeforeEach
    void clearAttachments() throws Exception {
        System.setProperty("tax2013.efiling", "http://localhost:" + server.getPort() + "/efiling/");
        File folder = data.resolve("attachments").toFile();
        folder.mkdirs();
        for (File file : folder.listFiles()) {
            file.delete();
        }
    }

    @AfterEach
    void close() throws Exception {
        SwingTests.onEdt(() -> {
            dialog.dispose();
            instance.getMainFrame().closeWindow();
            return null;
        });
    }

    /** Opens the wizard for the sample NE declaration with the AHV number, from the main window's file menu. */
    private void open(String ahvNumber) throws Exception {
        SwingTests.onEdt(() -> {
            instance = new AppInstance(null);
            TaxData declaration = (TaxData) DummyDataFactory.createDummyData(new SampleFiller(), instance);
            declaration.getTaxData().getPersonSt().getAhvNew().setValue(ahvNumber);
            assertTrue(instance.getMainModule().loadDocument(declaration));
            instance.getMainModule().showDocument();
            JMenuItem item = instance.getMainFrame().getJMenuBar().getMenu(0).getItem(8);
            assertTrue(item.isEnabled());
            SwingUtilities.invokeLater(item::doClick);
            return null;
        });
        dialog = waitForWindow(EFilingDialog.class, null);
        SwingTests.onEdt(() -> {
            texts = SwingTests.find(dialog.getContentPanel(), JTextPane.class);
            icons = new ArrayList<JLabel>();
            for (JLabel label : SwingTests.find(dialog.getContentPanel(), JLabel.class)) {
                if (label.getIcon() != null && label.getText() == null) {
                    icons.add(label);
                }
            }
            return null;
        });
    }

    /** Waits for a window of the type, other than the one given, to show. */
    private static <T extends Window> T waitForWindow(Class<T> type, Window other) throws Exception {
        return waitFor(() -> {
            for (Window window : Window.getWindows()) {
                if (type.isInstance(window) && window.isShowing() && window != other) {
                    return type.cast(window);
                }
            }
            return null;
        });
    }

    /** Polls the condition on the event thread until it gives a value, for at most ten seconds. */
    private static <T> T waitFor(Callable<T> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            T value = SwingTests.onEdt(condition);
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    private void clickNext() {
        SwingUtilities.invokeLater(() -> dialog.getNextButton().doClick());
    }

    private void waitForNext(String key) throws Exception {
        waitFor(() -> StepTransferPanel.getText(key).equals(dialog.getNextButton().getText()));
    }

    private static String text(String key) {
        return StepTransferPanel.getText(key);
    }

    @Test
    void sendsWithAMovingProgressBarAndOncePrintedNextReadsFinish() throws Exception {
        byte[] pdf = new byte[40000];
        System.arraycopy("%PDF-1.4".getBytes(), 0, pdf, 0, 8);
        Files.write(data.resolve("attachments/Lohnausweis.pdf"), pdf);
        open("756.1111.1111.13");
        List<Integer> progress = new ArrayList<Integer>();
        SwingTests.onEdt(() -> {
            JProgressBar bar = SwingTests.find(dialog.getContentPanel(), JProgressBar.class).get(0);
            bar.addChangeListener(e -> progress.add(bar.getValue()));
            assertEquals(List.of(text("ConnectionNotTested"), text("CheckIdNotTested"), text("TransferNotDone")),
                    List.of(texts.get(0).getText(), texts.get(1).getText(), texts.get(2).getText()));
            return null;
        });
        Object notTested = icons.get(0).getIcon();
        long before = System.currentTimeMillis() / 1000 * 1000;
        clickNext();
        waitForNext("ReceiptOpen");
        long after = System.currentTimeMillis();

        SwingTests.onEdt(() -> {
            assertEquals(List.of(text("ConnectionNoErrors"), text("CheckIdNoErrors"), text("TransferComplete")),
                    List.of(texts.get(0).getText(), texts.get(1).getText(), texts.get(2).getText()));
            assertNotSame(notTested, icons.get(0).getIcon());
            assertTrue(icons.get(0).getIcon() == icons.get(1).getIcon() && icons.get(1).getIcon() == icons.get(2).getIcon());
            assertTrue(progress.stream().anyMatch(value -> value > 0 && value < 100), progress.toString());
            assertEquals(100, progress.get(progress.size() - 1));

            JTextPane receipt = SwingTests.find(dialog.getContentPanel(), JTextPane.class).get(3);
            String shown = receipt.getDocument().getText(0, receipt.getDocument().getLength()).trim();
            Matcher time = Pattern.compile(Pattern.quote(MessageFormat.format(text("ReceiptTimestamp"), "\u0000"))
                    .replace("\u0000", "\\E(.+)\\Q")).matcher(shown);
            assertTrue(time.matches(), shown);
            long received = new SimpleDateFormat(text("ReceiptFormat")).parse(time.group(1)).getTime();
            assertTrue(received >= before && received <= after, shown);
            return null;
        });

        clickNext();
        MessageDialog receipt = waitForWindow(MessageDialog.class, null);
        SwingUtilities.invokeLater(() -> SwingTests.find(receipt.getContentPanel(), JButton.class).stream()
                .filter(button -> text("ButtonPrint").equals(button.getText())).findFirst().get().doClick());
        MessageDialog printed = waitForWindow(MessageDialog.class, receipt);
        File[] files = PrintConfig.getInstance().getPrinterDirectory().listFiles();
        assertEquals(1, files.length);
        SwingTests.onEdt(() -> {
            assertTrue(SwingTests.find(printed.getContentPanel(), JLabel.class).get(1).getText().contains(files[0].getName()));
            printed.cancelDialog();
            return null;
        });
        waitForNext("ButtonFinish");
        files[0].delete();
    }

    @Test
    void aRefusedIdShowsItsErrorText() throws Exception {
        open("756.1111.1111.12");
        clickNext();
        waitForNext("ButtonFinish");
        SwingTests.onEdt(() -> {
            assertEquals(text("ConnectionNoErrors"), texts.get(0).getText());
            assertEquals(text("CheckIdHasErrors"), texts.get(1).getText());
            assertEquals(text("TransferNotDone"), texts.get(2).getText());
            return null;
        });
    }

    @Test
    void anUnreachableServerShowsItsErrorText() throws Exception {
        int port;
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        System.setProperty("tax2013.efiling", "http://localhost:" + port + "/efiling/");
        open("756.1111.1111.13");
        clickNext();
        waitForNext("ButtonFinish");
        SwingTests.onEdt(() -> {
            String shown = texts.get(0).getText();
            assertTrue(shown.startsWith(text("ConnectionHasErrors") + "\n\nhttp://localhost:" + port + "/efiling/: "), shown);
            assertEquals(text("CheckIdNotTested"), texts.get(1).getText());
            return null;
        });
    }

    @Test
    void anEmptyAttachmentIsReportedBeforeAnythingIsSent() throws Exception {
        File empty = data.resolve("attachments/Kontoauszug.pdf").toFile();
        empty.createNewFile();
        open("756.1111.1111.13");
        clickNext();
        MessageDialog message = waitForWindow(MessageDialog.class, null);
        SwingTests.onEdt(() -> {
            String expected = MessageFormat.format(text("DamagedAttachment"), "Kontoauszug", empty.getPath(),
                    new SimpleDateFormat("dd.MM.yyyy HH:mm").format(new Date(empty.lastModified())), 0);
            assertEquals(expected.substring(expected.indexOf('|') + 1),
                    SwingTests.find(message.getContentPanel(), JTextArea.class).get(0).getText());
            message.cancelDialog();
            assertEquals(text("ConnectionNotTested"), texts.get(0).getText());
            return null;
        });
    }

    @Test
    void anAttachmentTheServerFindsDamagedShowsItsTextInTheErrorView() throws Exception {
        Files.write(data.resolve("attachments/Lohnausweis.pdf"), "kein PDF".getBytes());
        open("756.1111.1111.13");
        clickNext();
        waitForNext("ButtonFinish");
        SwingTests.onEdt(() -> {
            assertEquals(text("TransferFailed"), texts.get(2).getText());
            JTextPane error = SwingTests.find(dialog.getContentPanel(), JTextPane.class).get(3);
            String shown = error.getDocument().getText(0, error.getDocument().getLength()).trim();
            assertEquals("Die Beilage \"Lohnausweis\" (Lohnausweis.pdf) ist besch\u00e4digt.", shown);
            assertTrue(error.getText().contains("red"), error.getText());
            return null;
        });
    }
}
