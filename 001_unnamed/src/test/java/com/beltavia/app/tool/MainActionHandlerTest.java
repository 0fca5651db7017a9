/*
 * Drives the whole application through the Swing event thread: each test starts an instance,
 * answers the opening view question by clicking a button in that dialog, then runs named actions
 * from the action manager and checks the document, zoom, page and dialogs that follow. Building
 * the instance is waited for on the event thread, but starting it is only queued, so this thread
 * stays free to find and answer the question that starting raises. click polls the open windows
 * from this thread until the wanted dialog shows. The instance field is set by start in every test
 * and is closed by the step that runs after each test.
 */
package com.beltavia.app.tool;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beltavia.module.NE.tax.data.DeclarationField;
import com.beltavia.module.NE.tax.data.DeclarationPage;
import com.beltavia.module.NE.tax.data.FieldKeys;
import com.beltavia.module.NE.tax.data.TaxData;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import unnamed.CellTable;
import unnamed.DeclarationProperties;
import unnamed.DefaultViewDialog;
import unnamed.DocumentContext;
import unnamed.DummyDataFactory;
import unnamed.MessageDialog;
import unnamed.SampleFiller;
import unnamed.TaxDeclaration;
import unnamed.UiSettings;

class MainActionHandlerTest {

    /**
     * Set by start on the event thread; each test gets its own, and close shuts its main frame
     * afterwards.
     */
    private AppInstance instance;

    @AfterEach
    void close() throws Exception {
        // Closing runs on the event thread, so it comes after every action the test queued there.
        SwingUtilities.invokeAndWait(() -> instance.getMainFrame().closeWindow());
    }

    /** Starts the program and answers the question of the view with the button of that text. */
    private void start(String answer) throws Exception {
        // With no file named, the program opens the sample declaration, as the first test checks.
        start(null, answer);
    }

    private void start(String file, String answer) throws Exception {
        // Waited for, so the field holds the new instance before start is queued on the next line.
        SwingUtilities.invokeAndWait(() -> instance = new AppInstance(file));
        // Queued rather than waited for, so this thread can find and click the view question that
        // starting shows.
        SwingUtilities.invokeLater(() -> instance.start());
        click(DefaultViewDialog.class, answer);
    }

    /** Waits for the dialog of that kind and clicks its button of that text; gives its title and labels. */
    private static String click(Class<? extends Window> kind, String button) throws Exception {
        // 200 tries 20 ms apart give the dialog about four seconds to show before the
        // AssertionError naming the dialog class.
        for (int i = 0; i < 200; i++) {
            for (Window window : Window.getWindows()) {
                if (kind.isInstance(window) && window.isVisible()) {
                    // The result begins with the title, then each label's text on its own line,
                    // for example "title\nlabel one\nlabel two".
                    StringBuilder text = new StringBuilder(((Dialog) window).getTitle());
                    // Labels are read before the click, so the text is what the dialog showed
                    // before it was answered; every button whose text matches is clicked, not only
                    // the first.
                    SwingUtilities.invokeAndWait(() -> {
                        for (JLabel label : find(window, JLabel.class)) {
                            text.append('\n').append(label.getText());
                        }
                        for (AbstractButton b : find(window, AbstractButton.class)) {
                            if (button.equals(b.getText())) {
                                b.doClick();
                            }
                        }
                    });
                    // Only the first visible window of that kind is used, even if more than one is
                    // open.
                    return text.toString();
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no " + kind.getSimpleName());
    }

    /**
     * Collects matching components at any depth below root, in depth-first order; root itself is
     * never added.
     */
    private static <T extends Component> List<T> find(Container root, Class<T> type) {
        List<T> found = new ArrayList<T>();
        for (Component child : root.getComponents()) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            if (child instanceof Container) {
                found.addAll(find((Container) child, type));
            }
        }
        // A menu's items sit in its popup rather than among its components, so they are walked
        // separately, each item's descendants before the item itself.
        if (root instanceof JMenu) {
            for (Component item : ((JMenu) root).getMenuComponents()) {
                found.addAll(find((Container) item, type));
                if (type.isInstance(item)) {
                    found.add(type.cast(item));
                }
            }
        }
        return found;
    }

    @Test
    void startShowsTheSampleDeclarationInTheViewChosen() throws Exception {
        // The button text picks the view: this one opens the assistant mode checked below.
        start("Assistent");
        // An empty task waited for on the event thread lets the events queued while starting run
        // first.
        SwingUtilities.invokeAndWait(() -> { });
        MainModule module = instance.getMainModule();
        assertTrue(module.getDocument() instanceof TaxData);
        assertEquals("VJ Muster", module.getDocument().getLastName());
        assertEquals(MainModule.MODE_ASSISTANT, module.getMode());
        // The PDF name joins last name, first name and year with underscores and ends in ".pdf".
        assertEquals("VJ Muster_Peter_2013.pdf", MainActionHandler.buildPdfName(module.getDocument()));
    }

    @Test
    void everyCommandOfTheMenusAndToolBarReachesItsHandlerMethod() throws Exception {
        // This button picks the forms view used by the remaining tests.
        start("Formulare");
        SwingUtilities.invokeAndWait(() -> {
            List<AbstractButton> commands = new ArrayList<AbstractButton>();
            // getItem gives null for a separator, so only real items are collected.
            for (int i = 0; i < instance.getMainFrame().getJMenuBar().getMenuCount(); i++) {
                JMenu menu = instance.getMainFrame().getJMenuBar().getMenu(i);
                for (int j = 0; j < menu.getItemCount(); j++) {
                    if (menu.getItem(j) != null) {
                        commands.add(menu.getItem(j));
                    }
                }
            }
            // Adds every button of the first toolbar found in the content pane.
            commands.addAll(find(find(instance.getMainFrame().getContentPane(), JToolBar.class).get(0), AbstractButton.class));
            for (AbstractButton command : commands) {
                // The action command names the failing entry in the assertion message.
                assertTrue(command.getAction().isEnabled(), command.getActionCommand());
            }
            // The zoom actions are called directly with no event: zoomIn raises the percent,
            // zoomPageWidth switches to mode 2.
            int zoom = instance.getZoom().getZoomPercent();
            instance.getActionManager().getAction("zoomIn").actionPerformed(null);
            assertTrue(instance.getZoom().getZoomPercent() > zoom);
            instance.getActionManager().getAction("zoomPageWidth").actionPerformed(null);
            assertEquals(2, instance.getZoom().getMode());
            // Moving to the next section leaves the module and the page-number display both on
            // page 3.
            instance.getActionManager().getAction("showNextSection").actionPerformed(null);
            assertEquals(3, instance.getMainModule().getPageNumber());
            assertEquals(3, instance.getPageNumbers().getCurrentPage());
        });
    }

    @Test
    void theToolsCheckAndEditTheTableOfThePageShown() throws Exception {
        start("Formulare");
        SwingUtilities.invokeAndWait(() -> {
            MainModule module = instance.getMainModule();
            DocumentContext sample = module.getDocument();
            // the sample was never saved, so its selection names no file to open
            module.openDocument(module.getSelection().getPath());
            // Opening the sample's own path leaves the same document object in place.
            assertSame(sample, module.getDocument());
            instance.getNavigator().showPage(3);
            CellTable children = ((TaxData) sample).getDeclarationPage().field(FieldKeys.CHILD_LIST);
            children.getCell(0, FieldKeys.CHILD_LIST_NAME).setValue("Muster Paul");
            children.getCell(0, FieldKeys.CHILD_LIST_BIRTH_DATE).setValue(new GregorianCalendar(2000, 4, 1).getTime());
            // Selecting the child table makes it the table the check and edit tools below work on.
            module.selectTable(children);
        });
        // Queued, since the check shows a MessageDialog that click must close from this thread.
        SwingUtilities.invokeLater(() -> instance.getActionManager().getAction("runFormCheck").actionPerformed(null));
        // With one child row filled in, the check reports exactly one required entry still
        // missing.
        assertTrue(click(MessageDialog.class, "Schliessen").contains("fehlen noch 1 Pflichtangaben"));
        SwingUtilities.invokeLater(() -> instance.getActionManager().getAction("showEditDialog").actionPerformed(null));
        // The edit dialog's title begins with the id of the selected table.
        assertTrue(click(JDialog.class, "Schliessen").startsWith("GH.CHILD_LIST"));
    }

    @Test
    void theAttachmentsListShowsWhatTheValuesCallForFollowsThemAndHidesAgain() throws Exception {
        start("Formulare");
        // Taken from the manager's component before any value is set; the same text area is read
        // again later.
        JTextArea list = find(instance.getAttachmentsManager().getComponent(), JTextArea.class).get(0);
        SwingUtilities.invokeAndWait(() -> {
            DeclarationPage page = ((TaxData) instance.getMainModule().getDocument()).getDeclarationPage();
            // A main salary and consumer-credit interest each call for an attachment; the salary
            // certificate comes first in the list.
            page.field(DeclarationField.MAIN_SALARY_TAXPAYER).setValue(80000.0);
            page.field(DeclarationField.CONSUMER_CREDIT_INTEREST).setValue(300.0);
            instance.getActionManager().getAction("showAttachments").actionPerformed(null);
            assertTrue(instance.getAttachmentsManager().getComponent().isShowing());
            assertTrue(list.getText().startsWith("\u2022 Certificat(s) de salaire"), list.getText());
            // Clearing the salary takes its attachment off the list, which updates later rather
            // than at once.
            page.field(DeclarationField.MAIN_SALARY_TAXPAYER).setValue(null);
        });
        // Polls up to 100 times, 50 ms apart, about five seconds, until the salary entry is gone;
        // the interest entry is then first.
        for (int i = 0; i < 100 && list.getText().contains("Certificat"); i++) {
            Thread.sleep(50);
        }
        assertTrue(list.getText().startsWith("\u2022 Int\u00e9r\u00eats \u00e9chus"), list.getText());
        // Syncing hides the attachments panel.
        SwingUtilities.invokeAndWait(() -> instance.getActionManager().getAction("runAttachmentSync").actionPerformed(null));
        // Checked in a second task, so events queued while syncing have run first.
        SwingUtilities.invokeAndWait(() -> assertFalse(instance.getAttachmentsManager().getComponent().isShowing()));
    }

    @Test
    void saveAndNextShowsTheSampleThenTheDeclarationSavedLast() throws Exception {
        // A temporary file with the declaration extension gives the save a real path.
        File file = Files.createTempFile("muster", ".ste2013").toFile();
        start("Formulare");
        SwingUtilities.invokeAndWait(() -> {
            TaxData data = (TaxData) instance.getMainModule().getDocument();
            data.getDeclarationPage().field(FieldKeys.FIRST_NOTE).setValue("Bemerkung");
            data.setFilePath(file.getAbsolutePath());
            // The note is saved as "Bemerkung"; the change to "anders" that follows is never
            // saved.
            instance.getActionManager().getAction("saveView").actionPerformed(null);
            data.getDeclarationPage().field(FieldKeys.FIRST_NOTE).setValue("anders");
        });
        // Queued, because this action raises the view question again, which click answers.
        SwingUtilities.invokeLater(() -> instance.getActionManager().getAction("saveAndNext").actionPerformed(null));
        click(DefaultViewDialog.class, "Formulare");
        SwingUtilities.invokeAndWait(() -> {
            TaxData shown = (TaxData) instance.getMainModule().getDocument();
            // The document shown afterwards is the saved file with its saved note, not the unsaved
            // change.
            assertEquals(file.getAbsolutePath(), shown.getFilePath());
            assertEquals("Bemerkung", shown.getDeclarationPage().field(FieldKeys.FIRST_NOTE).getText());
        });
        file.delete();
    }

    @Test
    void aFileNamedOnTheCommandLineOpensAndReloads() throws Exception {
        File file = Files.createTempFile("muster", ".ste2013").toFile();
        SwingUtilities.invokeAndWait(() -> {
            // A second instance only builds and writes the file; it is closed before the instance
            // under test starts.
            AppInstance maker = new AppInstance(null);
            TaxData data = (TaxData) DummyDataFactory.createDummyData(new SampleFiller(), maker);
            data.getDeclarationPage().field(FieldKeys.FIRST_NOTE).setValue("Bemerkung");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // The declaration is stored from the sample data with fresh UI settings and
                // properties.
                TaxDeclaration.fromParts(data, new UiSettings(), new DeclarationProperties()).store(out);
            } catch (IOException e) {
                // The Runnable cannot throw a checked exception, so a write failure is rethrown
                // unchecked and ends the test.
                throw new IllegalStateException(e);
            }
            maker.getMainFrame().closeWindow();
        });
        // The file is passed as if named on the command line.
        start(file.getAbsolutePath(), "Formulare");
        SwingUtilities.invokeAndWait(() -> {
            TaxData data = (TaxData) instance.getMainModule().getDocument();
            assertEquals(file.getAbsolutePath(), data.getFilePath());
            data.getDeclarationPage().field(FieldKeys.FIRST_NOTE).setValue("anders");
            // Reloading reads the file again and drops the unsaved "anders".
            instance.getActionManager().getAction("reloadDocument").actionPerformed(null);
            TaxData reloaded = (TaxData) instance.getMainModule().getDocument();
            assertEquals("Bemerkung", reloaded.getDeclarationPage().field(FieldKeys.FIRST_NOTE).getText());
        });
        file.delete();
    }
}
