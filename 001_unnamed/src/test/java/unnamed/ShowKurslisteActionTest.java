package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.nio.file.Path;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ShowKurslisteActionTest {

    @TempDir
    Path data;

    @Test
    void tellsThatTheLicenceOfTheKurslisteHasExpired() throws Exception {
        SecuritiesFixture fixture = new SecuritiesFixture(data);
        fixture.table.setCurrentRow(fixture.addRow(new Portfolio()));
        ActionBase action = fixture.getKurslisteUIFactory().createAction(fixture);
        SwingUtilities.invokeLater(() -> action.actionPerformed(new ActionEvent(this, 0, null)));
        JOptionPane message = null;
        for (int i = 0; i < 200 && message == null; i++) {
            Thread.sleep(20);
            for (Window window : Window.getWindows()) {
                if (window instanceof JDialog && window.isVisible()) {
                    message = SwingTests.find(((JDialog) window).getContentPane(), JOptionPane.class).get(0);
                    SwingUtilities.invokeAndWait(window::dispose);
                }
            }
        }
        assertEquals(KurslisteDatabase.getOutOfDateMessage(), message.getMessage());
    }
}
