/*
 * Runs the action that the fixture's Kursliste dialog factory creates for a fixture with one
 * current row. It checks that the message dialog it opens contains KurslisteDatabase's out-of-date
 * text, then closes it with Schliessen.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.ActionEvent;
import java.nio.file.Path;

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
        MessageDialog message = SwingTests.await(MessageDialog.class, null);
        assertTrue(SwingTests.textOf(message).contains(KurslisteDatabase.getOutOfDateMessage()));
        SwingTests.click(message, "Schliessen");
    }
}
