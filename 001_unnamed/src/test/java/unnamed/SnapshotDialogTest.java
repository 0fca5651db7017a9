/*
 * Before each test, tax2013.data is pointed at a temporary folder, an application instance is
 * started and dummy data is loaded into its main module; after each test the main frame is closed.
 * The test writes a saved NP declaration and a receipt text into the snapshot folder, then opens
 * the snapshot window. It prints the first entry, checking the message and the file in the printer
 * folder, and then deletes that entry after confirming. Finally it checks that the folder is empty
 * and the window gone.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beltavia.app.tool.AppInstance;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SnapshotDialogTest {

    @TempDir
    Path data;

    private AppInstance app;

    @BeforeEach
    void start() throws Exception {
        // Set before the application starts, so the printer output checked later lands under the
        // temporary folder.
        System.setProperty("tax2013.data", data.toString());
        app = SwingTests.onEdt(() -> new AppInstance(null));
        SwingTests.onEdt(() -> app.getMainModule().loadDocument(DummyDataFactory.createDummyData(null, app)));
    }

    @AfterEach
    void close() throws Exception {
        SwingTests.onEdt(() -> {
            app.getMainFrame().closeWindow();
            return null;
        });
    }

    /**
     * Row 0 of the window's first JTable is selected before each action, since both buttons act on
     * the selected entry.
     */
    private static void select(SnapshotWindow window) throws Exception {
        SwingTests.onEdt(() -> {
            SwingTests.find(window, JTable.class).get(0).setRowSelectionInterval(0, 0);
            return null;
        });
    }

    @Test
    void aSubmittedDeclarationIsPrintedAndThenDeleted() throws Exception {
        File folder = SnapshotModel.getFolder();
        folder.mkdirs();
        // The declaration bytes are produced on the EDT from the running application.
        Files.write(new File(folder, "abgabe.ste2013").toPath(), SwingTests.onEdt(() -> TaxDeclaration
                .create(app, false, FormType.type_NP).toBytes()));
        Files.write(new File(folder, "abgabe.txt").toPath(), "Quittung".getBytes("UTF-8"));

        SwingUtilities.invokeLater(() -> new SnapshotWindow(app, "").setVisible(true));
        SnapshotWindow window = SwingTests.await(SnapshotWindow.class, null);
        // The table fills after the window shows; up to 100 polls of 20 ms wait for a row, since
        // selecting row 0 of an empty table would fail.
        for (int i = 0; i < 100 && SwingTests.onEdt(() -> window.snapshotTable.getRowCount()) == 0; i++) {
            Thread.sleep(20);
        }
        select(window);
        SwingTests.click(window, "Erkl\u00e4rung drucken");
        MessageDialog printed = SwingTests.await(MessageDialog.class, null);
        assertTrue(SwingTests.textOf(printed).contains("Gedruckt"), SwingTests.textOf(printed));
        SwingTests.click(printed, "Schliessen");
        // Printing leaves exactly one file in the printer folder, and the window stays open.
        assertEquals(1, new File(data.toFile(), "printer").list().length);
        assertTrue(window.isShowing());

        select(window);
        SwingTests.click(window, "L\u00f6schen");
        SwingTests.click(SwingTests.await(MessageDialog.class, printed), "Ja");
        // Deleting is followed by the window closing; the loop waits up to about two seconds for
        // that.
        for (int i = 0; i < 100 && window.isShowing(); i++) {
            Thread.sleep(20);
        }
        assertEquals(0, folder.list().length);
        assertFalse(window.isShowing());
    }
}
