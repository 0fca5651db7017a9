/*
 * Drives the security entry dialog end to end through its Swing components. Each test builds a
 * securities fixture in a temporary folder, adds one row, makes it current and opens the dialog on
 * a view of that row. The test then searches, clicks buttons by their labels and answers message
 * dialogs, and reads back what was written into the fixture's table cells. Building and inspecting
 * components runs on the event dispatch thread through SwingTests.onEdt, while showDialog is
 * posted with invokeLater and awaited with waitFor. The fixture and dialog fields are shared by
 * the helpers, so open must run before any of them.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.nio.file.Path;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class SecurityEntryDialogTest {

    /**
     * JUnit gives each test a fresh directory here, which becomes the folder of the
     * SecuritiesFixture.
     */
    @TempDir
    Path data;

    private SecuritiesFixture fixture;
    private SecurityEntryDialog dialog;

    /**
     * Returns only once the dialog is visible, so callers can click or search at once.
     */
    private void open(Portfolio portfolio) throws Exception {
        fixture = new SecuritiesFixture(data);
        int row = fixture.addRow(portfolio);
        fixture.table.setCurrentRow(row);
        // The dialog is built on the event dispatch thread like any Swing component, over a view
        // the document's manager creates for the row just added.
        dialog = SwingTests.onEdt(() -> new SecurityEntryDialog(fixture,
                fixture.document.getManager().createView(fixture.table, row), ReportContext.WV));
        // Posted rather than run here, so this thread stays free to wait until the dialog appears.
        SwingUtilities.invokeLater(dialog::showDialog);
        PortfolioDialogTest.waitFor(dialog::isVisible);
    }

    /**
     * Clicks the first button in the content pane whose text equals the label, on the EDT. If no
     * button matches it throws an AssertionError, so a test stops as soon as an expected page is
     * not shown.
     */
    private void click(String text) throws Exception {
        SwingTests.onEdt(() -> {
            for (AbstractButton button : SwingTests.find(dialog.getContentPane(), AbstractButton.class)) {
                if (text.equals(button.getText())) {
                    button.doClick();
                    return null;
                }
            }
            throw new AssertionError("no button " + text);
        });
    }

    /** Searches and gives the message the search showed, or null. */
    private String search(String text) throws Exception {
        // Setting the text and starting the search happen in one EDT task, so the search reads the
        // new text.
        SwingTests.onEdt(() -> {
            dialog.searchField.setText(text);
            dialog.startSearch();
            return null;
        });
        // Polls for up to 100 rounds with 20 ms pauses. A visible MessageDialog means the search
        // reported a problem, and its text is returned. A visible result panel means hits were
        // shown, which gives null. After about two seconds with neither, the result is also null.
        for (int i = 0; i < 100; i++) {
            for (Window window : Window.getWindows()) {
                if (window instanceof MessageDialog && window.isVisible()) {
                    List<JTextArea> texts = SwingTests.find((MessageDialog) window, JTextArea.class);
                    // The message is taken from the dialog's JTextArea if it has one; otherwise
                    // the second JLabel, at index 1, holds it.
                    String message = texts.isEmpty() ? SwingTests.find((MessageDialog) window, JLabel.class).get(1).getText()
                            : texts.get(0).getText();
                    // Disposing the message on the EDT keeps it from being found by the next
                    // search or click.
                    SwingUtilities.invokeAndWait(window::dispose);
                    return message;
                }
            }
            // An empty invokeAndWait lets every event queued before it run, so the result panel's
            // visibility is read after the search's own updates.
            SwingUtilities.invokeAndWait(() -> { });
            if (dialog.resultPanel.isVisible()) {
                return null;
            }
            Thread.sleep(20);
        }
        return null;
    }

    /**
     * A number finds one title and one valor and enables Weiter, and the pattern with an asterisk
     * reaches the fund title. Text with no hit and empty input each produce their own message, and
     * Abbrechen disposes the dialog.
     */
    @Test
    void searchesByValorIsinAndNameAndSaysWhatItMisses() throws Exception {
        open(new Portfolio());
        assertEquals(null, search("9990001"));
        assertEquals(1, dialog.titelTable.getRowCount());
        assertEquals(1, dialog.valorTable.getRowCount());
        assertTrue(dialog.continueButton.isEnabled());
        assertEquals(null, search("ex*fonds"));
        assertEquals("Exempla Anlagefonds (Beispiel)", dialog.titelTable.getValueAt(0, 0));
        assertEquals("Keine Wertschrift gefunden!", search("nichts dergleichen"));
        assertEquals("Kein Suchbegriff eingegeben!", search(""));
        click("Abbrechen");
        assertFalse(dialog.isDisplayable());
    }

    /**
     * Column 1 receives the valor and column 2 the title with its place. Column 0 holds a
     * serialized portfolio whose security comes back as an EquityDetail with code B1, one tax
     * entry and the without-Kursliste flag off.
     */
    @Test
    void takesOverAValorIntoTheRow() throws Exception {
        open(new Portfolio());
        search("9990001");
        click("Weiter");
        click("Übernehmen");
        // Übernehmen closes the dialog through queued events, so the table is read only after the
        // dialog is no longer displayable.
        PortfolioDialogTest.waitFor(() -> !dialog.isDisplayable());
        CellTable table = fixture.table;
        assertEquals("9990001", table.getCell(0, 1).getText());
        assertEquals("Muster Industrie AG (Beispiel), Zürich", table.getCell(0, 2).getText());
        EquityDetail security = (EquityDetail) Portfolio.deserialize(table.getCell(0, 0).getText()).getSecurity();
        assertEquals("B1", security.getCode());
        assertEquals(1, security.getTaxEntries().size());
        assertFalse(security.isWithoutKursliste());
    }

    /**
     * Choosing another title refills the valor table with that title's valors. The next page
     * preselects that security's currency, which the row keeps after the question is answered.
     */
    @Test
    void listsTheValorsOfTheTitleChosenAndTakesOverTheChosenOneWithItsCurrency() throws Exception {
        open(new Portfolio());
        search("beispiel");
        SwingTests.onEdt(() -> {
            // the user's choice of another title, as a click or an arrow key makes it
            for (int row = 0; row < dialog.titelTable.getRowCount(); row++) {
                if ("Sample Corp. (Beispiel)".equals(dialog.titelTable.getValueAt(row, 0))) {
                    dialog.titelTable.setRowSelectionInterval(row, row);
                }
            }
            return null;
        });
        assertEquals("9990004", dialog.valorTable.getValueAt(0, 0));
        click("Weiter");
        SwingTests.onEdt(() -> {
            for (BoundTextField field : SwingTests.find(dialog.getContentPane(), BoundTextField.class)) {
                // Only the OriginalWaehrung field on the page now showing is checked.
                if ("OriginalWaehrung".equals(field.getName()) && field.isShowing()) {
                    assertEquals("USD", field.getSelectedItem());
                }
            }
            return null;
        });
        // Posted with click0 instead of run through onEdt, so this thread is not held by the
        // question the click raises; answer then presses the button from here.
        SwingUtilities.invokeLater(() -> click0("Übernehmen"));
        answer("Nettobetrag WV");
        PortfolioDialogTest.waitFor(() -> !dialog.isDisplayable());
        assertEquals("9990004", fixture.table.getCell(0, 1).getText());
        Portfolio taken = Portfolio.deserialize(fixture.table.getCell(0, 0).getText());
        assertTrue(taken.getDescription().startsWith("Sample Corp. (Beispiel)"));
        assertEquals("USD", ((EquityDetail) taken.getSecurity()).getCurrency());
    }

    /** Clicks the button of the question the dialog asks now. */
    private static void answer(String button) throws Exception {
        // Tries for up to 200 rounds of 20 ms, about four seconds. In the first visible
        // MessageDialog it clicks every button with the given text and returns even if none
        // matched. It fails only when no question shows at all.
        for (int i = 0; i < 200; i++) {
            for (Window window : Window.getWindows()) {
                if (window instanceof MessageDialog && window.isVisible()) {
                    SwingTests.onEdt(() -> {
                        for (AbstractButton b : SwingTests.find(((MessageDialog) window).getContentPane(), AbstractButton.class)) {
                            if (button.equals(b.getText())) {
                                b.doClick();
                            }
                        }
                        return null;
                    });
                    return;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no question");
    }

    /**
     * Taxable amount 8, withheld value 20, opening quantity 5 and one movement of 5 are typed into
     * the free editor for B1. Übernehmen++ with the answer Ja writes quantity 10 into the row,
     * adds a second row and leaves the dialog open for it.
     */
    @Test
    void entersASecurityWithoutTheKurslisteCorrectsTheEndStockAndGoesOn() throws Exception {
        open(new Portfolio());
        click("Erfassung ohne Kursliste");
        click("Beteiligungsrecht B1");
        SwingTests.onEdt(() -> {
            KurslisteEditor editor = dialog.freeEditor;
            editor.getTaxableAmount().setValue(8.0);
            editor.getWithheldField().setValue(20.0);
            editor.getBalances().getOpeningQuantity().setValue(5.0);
            CellTable movements = editor.getBalances().getTransactionTable();
            movements.setRowCount(1);
            // GregorianCalendar counts months from 0, so 5 is June.
            movements.getCell(0, 0).setValue(new java.util.GregorianCalendar(2013, 5, 1).getTime());
            movements.getCell(0, 1).setValue(5.0);
            return null;
        });
        // Opening 5 plus movement 5 gives an end stock of 10 against the 8 typed as the holding, a
        // difference of 2.
        assertEquals(2.0, dialog.freeEditor.getBalances().getDifference().getValue());
        // Posted for the same reason as in the previous test: the correction question must be
        // answered from this thread.
        SwingUtilities.invokeLater(() -> click0("Übernehmen++"));
        answer("Ja");
        PortfolioDialogTest.waitFor(() -> fixture.table.getRowCount() == 2);
        assertEquals(10.0, fixture.table.getCell(0, 3).getValue());
        assertEquals(200.0, fixture.table.getCell(0, 4).getValue());
        assertTrue(dialog.isVisible());
        click("Abbrechen");
        assertFalse(dialog.isDisplayable());
        // Cancelling the entry for the added row leaves that row's cell 0 empty.
        assertEquals("", fixture.table.getCell(1, 0).getText());
    }

    /** The table of the movements on the page "Zu- und Abgänge". */
    private NavigableTable movements() {
        // Several NavigableTables sit in the content pane; the movements table is the one whose
        // owner's host wraps the very CellTable of the balances, compared by identity.
        CellTable cells = dialog.freeEditor.getBalances().getTransactionTable();
        for (NavigableTable table : SwingTests.find(dialog.getContentPane(), NavigableTable.class)) {
            if (((PositionTable) table.owner).getTableHost().getCellTable() == cells) {
                return table;
            }
        }
        throw new AssertionError("no table of movements");
    }

    /** Types the text into the cell of the row's column as a click into it starts the edit. */
    private static void type(NavigableTable table, int row, int column, String text) {
        // Selecting the cell opens its editor, whose component must be a JTextField;
        // stopCellEditing then commits the text to the model.
        table.changeSelection(row, column, false, false);
        ((JTextField) table.getEditorComponent()).setText(text);
        table.getCellEditor().stopCellEditing();
    }

    /**
     * A KEY_PRESSED event with time 0, no modifiers and no character, for dispatchKeyEvent to
     * handle like a real key press.
     */
    private static KeyEvent key(NavigableTable table, int code) {
        return new KeyEvent(table, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED);
    }

    /** The statement quantity 7 is the holding typed, or typed on "Zu- und Abgänge" itself. */
    @ParameterizedTest
    @ValueSource(booleans = {false, true})
    void takesTheMovementsTypedCorrectsTheHoldingAndShowsThemAgain(boolean statementTyped) throws Exception {
        open(new Portfolio());
        click("Erfassung ohne Kursliste");
        click("Beteiligungsrecht B1");
        PositionBalances balances = dialog.freeEditor.getBalances();
        NavigableTable table = movements();
        SwingTests.onEdt(() -> {
            for (NumberField field : SwingTests.find(dialog.getContentPane(), NumberField.class)) {
                // With statementTyped, the 7 is typed into the NumberField bound to the quantity
                // cell, and focusLost(null) commits it as leaving the field would. Otherwise the
                // taxable amount is set directly. Both paths must end with a quantity cell of 7.
                if (statementTyped && field.getBinding() == balances.getQuantityCell()) {
                    field.setText("7");
                    field.focusLost(null);
                }
            }
            if (!statementTyped) {
                dialog.freeEditor.getTaxableAmount().setValue(7.0);
            }
            // Opening quantity 10 is the base for the worked numbers checked after this task.
            balances.getOpeningQuantity().setValue(10.0);
            // the read-only income tables take no row
            int readOnly = 0;
            for (NavigableTable other : SwingTests.find(dialog.getContentPane(), NavigableTable.class)) {
                if (((PositionTable) other.owner).getTableHost().getCellTable().isReadOnly()) {
                    // Down in a read-only table must add no row. At least one such table has to
                    // exist, or this check would prove nothing.
                    other.dispatchKeyEvent(key(other, KeyEvent.VK_DOWN));
                    assertEquals(0, other.getRowCount());
                    readOnly++;
                }
            }
            assertTrue(readOnly > 0);
            // Down in the empty table adds the first row, Tab past its last cell the second
            assertTrue(table.dispatchKeyEvent(key(table, KeyEvent.VK_DOWN)));
            type(table, 0, 0, "10.03.2013");
            type(table, 0, 1, "5");
            table.changeSelection(0, 3, false, false);
            assertTrue(table.dispatchKeyEvent(key(table, KeyEvent.VK_TAB)));
            type(table, 1, 0, "20.09.2013");
            type(table, 1, 1, "-3");
            return null;
        });
        // The movements +5 and -3 net 2, so the end quantity is 10 + 2 = 12, and against the
        // holding of 7 the difference is 5. The negative movement gets the code SUB in column 2.
        assertEquals(2.0, balances.getZuAbgaengeField().getValue());
        assertEquals(12.0, balances.getEndQuantity().getValue());
        assertEquals(5.0, balances.getDifference().getValue());
        assertEquals("SUB", ((BindableModel) balances.getTransactionTable().getCell(1, 2)).getCode());
        assertEquals(7.0, balances.getQuantityCell().getValue());
        // Korrigieren puts the end quantity 12 into both the taxable amount and the quantity cell,
        // bringing the difference to 0. After that the button must be disabled.
        click("Korrigieren");
        assertEquals(12.0, dialog.freeEditor.getTaxableAmount().getValue());
        assertEquals(12.0, balances.getQuantityCell().getValue());
        assertEquals(0.0, balances.getDifference().getValue());
        assertFalse(SwingTests.onEdt(() -> {
            for (AbstractButton button : SwingTests.find(dialog.getContentPane(), AbstractButton.class)) {
                if ("Korrigieren".equals(button.getText())) {
                    return button.isEnabled();
                }
            }
            return null;
        }));
        SwingUtilities.invokeLater(() -> click0("Übernehmen"));
        PortfolioDialogTest.waitFor(() -> !dialog.isDisplayable());
        assertFalse(dialog.isDisplayable());
        assertEquals(12.0, fixture.table.getCell(0, 3).getValue());

        // Reopening the dialog on row 0 reads the movements back from the row: both rows return,
        // with the date as typed and -3 in the quantity column.
        dialog = SwingTests.onEdt(() -> new SecurityEntryDialog(fixture,
                fixture.document.getManager().createView(fixture.table, 0), ReportContext.WV));
        SwingUtilities.invokeLater(dialog::showDialog);
        PortfolioDialogTest.waitFor(dialog::isVisible);
        NavigableTable shown = movements();
        assertEquals(2, shown.getRowCount());
        assertEquals("10.03.2013", shown.getValueAt(0, 0));
        assertEquals("-3", shown.getValueAt(1, 1));
        click("Abbrechen");
    }

    /**
     * The account page starts with type S2, country CH and currency CHF. The balance goes to
     * column 4, and the flag survives serialization into the DetailRecord.
     */
    @Test
    void opensAnAccountWithItsTypeCountryAndCurrencyAndTakesItOverWithItsFlag() throws Exception {
        open(new Portfolio());
        click("Erfassung ohne Kursliste");
        click("Konto");
        SwingTests.onEdt(() -> {
            TaxAccountForm account = dialog.uebrigeEditor;
            assertEquals("S2", account.getAccountTypeField().getValue());
            assertEquals("CH", account.getCountryField().getValue());
            assertEquals("CHF", account.getCurrencyField().getValue());
            account.getChfBalance().setValue(10000.0);
            account.getKontoFlag().setValue(true);
            return null;
        });
        click("Übernehmen");
        PortfolioDialogTest.waitFor(() -> !dialog.isDisplayable());
        assertEquals(10000.0, fixture.table.getCell(0, 4).getValue());
        DetailRecord record = (DetailRecord) Portfolio.deserialize(fixture.table.getCell(0, 0).getText()).getSecurity();
        assertTrue(record.isKontoFlag());
    }

    /**
     * The data folder is pointed at a plain file and showDialog is run synchronously on the EDT.
     * Nothing here answers a question, so showDialog has to return by itself, leaving the dialog
     * cancelled and disposed.
     */
    @Test
    void closesWithoutAnswerWhenTheKurslisteCannotBeRead() throws Exception {
        fixture = new SecuritiesFixture(data);
        int row = fixture.addRow(new Portfolio());
        fixture.table.setCurrentRow(row);
        // The old value is restored in finally, even when building or showing the dialog throws.
        String folder = System.getProperty("tax2013.data");
        // the data folder is a plain file: no Kursliste can be made or read there
        System.setProperty("tax2013.data", java.nio.file.Files.createFile(data.resolve("blocked")).toString());
        try {
            dialog = SwingTests.onEdt(() -> new SecurityEntryDialog(fixture,
                    fixture.document.getManager().createView(fixture.table, row), ReportContext.WV));
            SwingTests.onEdt(() -> {
                dialog.showDialog();
                return null;
            });
        } finally {
            System.setProperty("tax2013.data", folder);
        }
        assertTrue(dialog.isCancelled());
        assertFalse(dialog.isDisplayable());
    }

    /**
     * Same lookup as click, but on the calling thread and without failing when nothing matches; it
     * is meant for tasks already queued on the EDT.
     */
    private void click0(String text) {
        for (AbstractButton button : SwingTests.find(dialog.getContentPane(), AbstractButton.class)) {
            if (text.equals(button.getText())) {
                button.doClick();
                return;
            }
        }
    }
}
