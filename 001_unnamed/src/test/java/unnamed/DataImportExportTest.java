/*
 * Drives the import and export of declarations through the real Swing windows of an AppInstance. A
 * test thread starts an action on the event thread, waits for each dialog in turn and clicks its
 * buttons. Before each test the data folder is pointed at a temporary directory and a declaration
 * with a known last name and note is loaded. Every test can then tell from these two fields which
 * declaration is shown, whether it was replaced and where each value came from.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beltavia.app.tool.AppInstance;
import com.beltavia.module.NE.tax.data.FieldKeys;
import com.beltavia.module.NE.tax.data.TaxData;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class DataImportExportTest {

    /**
     * Fresh for each test, so archives and previous-year files do not carry over between tests.
     */
    @TempDir
    Path data;

    private AppInstance app;
    /**
     * The declaration loaded at start. Tests compare it by identity with the one shown later to
     * tell whether it was replaced.
     */
    private TaxData open;

    /** A window showing a declaration named Jetzt, with the note "neu". */
    @BeforeEach
    void start() throws Exception {
        // Set before the AppInstance is built, because the storage check below finds its
        // previous-year file in this folder.
        System.setProperty("tax2013.data", data.toString());
        // The app is built and the declaration loaded on the event thread, as Swing components
        // require.
        app = SwingTests.onEdt(() -> new AppInstance(null));
        open = SwingTests.onEdt(() -> declaration("Jetzt", "neu"));
        SwingTests.onEdt(() -> app.getMainModule().loadDocument(open));
    }

    /**
     * Closes the main window on the event thread after each test.
     */
    @AfterEach
    void close() throws Exception {
        SwingTests.onEdt(() -> {
            app.getMainFrame().closeWindow();
            return null;
        });
    }

    /**
     * Creates dummy data and sets the two fields the tests check: the last name and the first note
     * on the declaration page.
     */
    private TaxData declaration(String name, String note) {
        TaxData declaration = (TaxData) DummyDataFactory.createDummyData(null, app);
        declaration.getTaxData().getLastNameSt().setValue(name);
        declaration.getDeclarationPage().field(FieldKeys.FIRST_NOTE).setValue(note);
        return declaration;
    }

    private TaxData shown() throws Exception {
        return SwingTests.onEdt(() -> (TaxData) app.getMainModule().getDocument());
    }

    private static String note(TaxData declaration) {
        return declaration.getDeclarationPage().field(FieldKeys.FIRST_NOTE).getText();
    }

    /**
     * Fills every password field the dialog has with the same text, then presses OK.
     */
    private static void typePassword(JDialog dialog, String password) throws Exception {
        SwingTests.onEdt(() -> {
            for (JPasswordField field : SwingTests.find(dialog, JPasswordField.class)) {
                field.setText(password);
            }
            return null;
        });
        SwingTests.click(dialog, "OK");
    }

    /** Takes the file in the file chooser that shows next; gives the file it proposed. */
    private static File choose(File file) throws Exception {
        // Polls up to 500 times at 20 ms, about ten seconds, for a showing window that holds a
        // file chooser.
        for (int i = 0; i < 500; i++) {
            for (java.awt.Window window : java.awt.Window.getWindows()) {
                if (window.isShowing() && !SwingTests.find(window, JFileChooser.class).isEmpty()) {
                    JFileChooser chooser = SwingTests.find(window, JFileChooser.class).get(0);
                    File proposed = chooser.getSelectedFile();
                    // The chooser is modal and runs on the event thread, so the choice is made
                    // there later. This thread meanwhile returns the name the chooser proposed.
                    SwingUtilities.invokeLater(() -> {
                        chooser.setSelectedFile(file);
                        chooser.approveSelection();
                    });
                    return proposed;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no file chooser");
    }

    @Test
    void exportedDeclarationsComeBackOnlyWithTheirPassword() throws Exception {
        File file = data.resolve("export.stenp2013").toFile();
        // Export opens modal dialogs one after another, so it is started with invokeLater and the
        // test answers each dialog from its own thread.
        SwingUtilities.invokeLater(() -> new DataImportExport(app, false, false)
                .exportDeclaration(app.getMainModule().getTaxDocument()));
        DeclarationListDialog list = SwingTests.await(DeclarationListDialog.class, null);
        SwingTests.onEdt(() -> {
            // Ticks the check box at index 1 of the declaration list before confirming the choice.
            SwingTests.find(list, JCheckBox.class).get(1).setSelected(true);
            return null;
        });
        SwingTests.click(list, "OK");
        typePassword(SwingTests.await(PasswordDialog.class, null), "geheim");
        // The proposed name is export_ followed by today's day, month and year joined by
        // underscores, plus the archive suffix.
        assertEquals("export_" + new SimpleDateFormat("dd_MM_yyyy").format(new Date()) + ".stenp2013",
                choose(file).getName());
        MessageDialog done = SwingTests.await(MessageDialog.class, null);
        assertTrue(SwingTests.textOf(done).contains("exportiert"));
        SwingTests.click(done, "Schliessen");

        // The note is changed after the export, so the import can be seen to bring back the saved
        // one.
        open.getDeclarationPage().field(FieldKeys.FIRST_NOTE).setValue("anders");
        SwingUtilities.invokeLater(() -> new DataImportExport(app, false, false).importDeclarations(app.getMainModule()));
        choose(file);
        PasswordDialog asked = SwingTests.await(PasswordDialog.class, null);
        // A wrong password is refused with a message and the password dialog appears again. Only
        // the right password leads on to the list of declarations to import.
        typePassword(asked, "falsch");
        MessageDialog refused = SwingTests.await(MessageDialog.class, null);
        assertTrue(SwingTests.textOf(refused).contains("Das Passwort ist falsch."));
        SwingTests.click(refused, "Schliessen");
        typePassword(SwingTests.await(PasswordDialog.class, asked), "geheim");
        SwingTests.click(SwingTests.await(DeclarationListDialog.class, list), "OK");
        MessageDialog imported = SwingTests.await(MessageDialog.class, done);
        assertTrue(SwingTests.textOf(imported).contains("importiert"));
        SwingTests.click(imported, "Schliessen");
        // The import replaces the shown declaration with a new object carrying the exported note.
        assertNotSame(open, shown());
        assertEquals("neu", note(shown()));
    }

    @Test
    void anArchiveOfAnotherFormatOrDamagedIsRefused() throws Exception {
        File file = data.resolve("a.stenp2013").toFile();
        // save returns true on success. The following lines then flip the lowest bit of the
        // archive's last byte.
        assertTrue(DataArchive.create(app, false).save(file.getPath(), false));
        try (RandomAccessFile damage = new RandomAccessFile(file, "rw")) {
            damage.seek(file.length() - 1);
            int last = damage.read();
            damage.seek(file.length() - 1);
            damage.write(last ^ 1);
        }
        // The two loaders differ only in the create flag. With true, load detects the damage and
        // throws. With false, load succeeds but reads no declarations.
        DataArchive checked = DataArchive.create(app, true);
        checked.setFile(file.getPath());
        assertThrows(IOException.class, checked::load);
        DataArchive unchecked = DataArchive.create(app, false);
        unchecked.setFile(file.getPath());
        unchecked.load();
        assertEquals(0, unchecked.getDeclarationCount());

        // A single declaration written as bytes is not an archive, so even the unchecked loader
        // throws IOException on it.
        File declaration = data.resolve("b.stenp2013").toFile();
        Files.write(declaration.toPath(), SwingTests.onEdt(() -> TaxDeclaration.fromParts(open, new UiSettings(),
                new DeclarationProperties()).toBytes()));
        unchecked.setFile(declaration.getPath());
        assertThrows(IOException.class, unchecked::load);
    }

    /**
     * Runs once with the in-memory flag of DataImportExport off and once with it on.
     */
    @ParameterizedTest
    @ValueSource(booleans = {false, true})
    void thePreviousYearsMasterDataAreTakenOverBesideThisYearsValues(boolean inMemory) throws Exception {
        // The previous year's declaration is turned into bytes with a last name, note and
        // profession that differ from the open one.
        byte[] previous = SwingTests.onEdt(() -> {
            TaxData old = declaration("Vorjahr", "alt");
            old.findPersonalData().getFirstPerson().getProfession().setValue("Lehrer");
            return TaxDeclaration.fromParts(old, new UiSettings(), new DeclarationProperties()).toBytes();
        });
        open.findPersonalData().getFirstPerson().getProfession().setValue("Koch");
        SwingTests.onEdt(() -> {
            // The previous year's bytes are combined with this year's data from the open
            // declaration, and the result is shown as a new object.
            new DataImportExport(app, inMemory, false).importPreviousYear(previous, new YearData(open));
            return null;
        });
        // The last name and profession come from the previous year, while this year's note stays.
        assertNotSame(open, shown());
        assertEquals("Vorjahr", shown().getTaxData().getLastNameSt().getText());
        assertEquals("neu", note(shown()));
        // the page mirrors the master data: it shows the previous year's, its address block too
        assertEquals("Lehrer", shown().getDeclarationPage().field(FieldKeys.FIRST_PROFESSION).getText());
        assertEquals("Vorjahr", shown().getDeclarationPage().field(FieldKeys.ADDRESS_LINE_2).getText());
    }

    @Test
    void theOpenDeclarationsAreHeldBesideAFileOpenedAndAnArchiveImported() throws Exception {
        // Writes a single declaration file and an archive holding a second declaration. The file
        // is then opened beside the declaration loaded at start.
        Path file = data.resolve("datei.ste2013");
        File archive = data.resolve("archiv.stenp2013").toFile();
        SwingTests.onEdt(() -> {
            Files.write(file, TaxDeclaration.fromParts(declaration("Datei", "d"), new UiSettings(),
                    new DeclarationProperties()).toBytes());
            TaxDocument other = new TaxDocument();
            other.put(TaxDeclaration.fromParts(declaration("Archiv", "a"), new UiSettings(),
                    new DeclarationProperties()));
            DataArchive saved = DataArchive.create(app, false);
            saved.addDeclaration(other, 0);
            saved.save(archive.getPath(), false);
            app.getMainModule().openDocument(file.toString());
            return null;
        });
        // The opened file's note is edited in memory before the import.
        shown().getDeclarationPage().field(FieldKeys.FIRST_NOTE).setValue("anders");
        SwingUtilities.invokeLater(() -> new DataImportExport(app, false, false).importDeclarations(app.getMainModule()));
        choose(archive);
        SwingTests.click(SwingTests.await(DeclarationListDialog.class, null), "OK");
        SwingTests.click(SwingTests.await(MessageDialog.class, null), "Schliessen");
        StringBuilder held = new StringBuilder();
        TaxDocument document = app.getMainModule().getTaxDocument();
        for (int i = 0; i < document.getDeclarationCount(); i++) {
            TaxData declaration = (TaxData) document.getDeclaration(i).getModel();
            held.append(declaration.getTaxData().getLastNameSt().getText()).append(' ').append(note(declaration))
                    .append(';');
        }
        // All three declarations are held in order: the start declaration unchanged, the file with
        // its unsaved edit, and the imported one appended.
        assertEquals("Jetzt neu;Datei anders;Archiv a;", held.toString());
    }

    @Test
    void theStorageCheckOffersThePreviousYearsDeclarationsOfItsKind() throws Exception {
        // A previous-year file with the year-before suffix is placed in the data folder for the
        // storage dialogs to find.
        Files.write(data.resolve("vorjahr.ste2012"), SwingTests.onEdt(() -> TaxDeclaration.fromParts(
                declaration("Vorjahr", "alt"), new UiSettings(), new DeclarationProperties()).toBytes()));
        // the part-year check finds no part-year declaration of the previous year
        SwingUtilities.invokeLater(() -> app.getActionManager().getAction("runAttachmentCheck").actionPerformed(null));
        StorageDialog partYear = SwingTests.await(StorageDialog.class, null);
        assertTrue(SwingTests.textOf(partYear).contains("keine Erkl\u00e4rungen des Vorjahres"));
        SwingTests.click(partYear, "Schliessen");

        // The merge dialog lists the previous-year file by name, and Übernehmen takes it over.
        SwingUtilities.invokeLater(() -> app.getActionManager().getAction("runDocumentMerge").actionPerformed(null));
        StorageDialog dialog = SwingTests.await(StorageDialog.class, partYear);
        assertEquals("vorjahr.ste2012", SwingTests.find(dialog, JList.class).get(0).getModel().getElementAt(0));
        SwingTests.click(dialog, "\u00dcbernehmen");
        // Waits up to 100 times 20 ms for the dialog to close. It then checks that the previous
        // year's last name shows and that no import is left pending.
        for (int i = 0; i < 100 && dialog.isShowing(); i++) {
            Thread.sleep(20);
        }
        assertEquals("Vorjahr", shown().getTaxData().getLastNameSt().getText());
        assertFalse(dialog.isImportPending());
    }
}
