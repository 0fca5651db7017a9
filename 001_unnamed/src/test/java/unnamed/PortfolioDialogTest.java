/*
 * Opens a PortfolioDialog for a new Portfolio row in a SecuritiesFixture, searches for a valor,
 * types an amount and accepts, then checks what was written into the portfolio and into the table
 * row. The dialog is shown with invokeLater so the test thread is free while it is open, and
 * waitFor polls first for visibility and then for disposal. All work on the dialog's components
 * runs on the event thread through SwingTests.onEdt.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PortfolioDialogTest {

    @TempDir
    Path data;

    /**
     * Polls up to 200 times at 25 ms, about five seconds, and returns quietly on timeout, leaving
     * the following asserts to report the failure.
     */
    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
        }
    }

    @Test
    void takesOverTheValorAndWritesTheRow() throws Exception {
        SecuritiesFixture fixture = new SecuritiesFixture(data);
        int row = fixture.addRow(new Portfolio());
        fixture.table.setCurrentRow(row);
        KurslisteManager manager = fixture.document.getManager();
        Portfolio portfolio = manager.getRowBestandAt(fixture.table, row);
        PortfolioDialog dialog = SwingTests.onEdt(() -> new PortfolioDialog(fixture, portfolio, ReportContext.WV));
        // Queued with invokeLater so this thread can wait for the dialog rather than run inside
        // showDialog.
        SwingUtilities.invokeLater(dialog::showDialog);
        waitFor(dialog::isVisible);
        SwingTests.onEdt(() -> {
            assertTrue(dialog.isLoaded());
            // The search replaces the entered identifier with the valor number found and fills
            // description, currency and the tax box from it.
            dialog.valorField.setText("ch9990000011");
            dialog.searchButton.doClick();
            assertEquals("9990001", dialog.valorField.getText());
            assertEquals("Muster Industrie AG (Beispiel), Zürich", dialog.descriptionField.getText());
            assertEquals("CHF", dialog.currencyField.getText());
            assertTrue(dialog.withTaxBox.isSelected());
            // An amount typed with apostrophe grouping is read as 1200.
            dialog.amountField.setText("1'200");
            dialog.acceptButton.doClick();
            return null;
        });
        // Accept disposes the dialog; waiting until it is no longer displayable ensures its writes
        // to the portfolio are done before they are checked.
        waitFor(() -> !dialog.isDisplayable());
        assertFalse(dialog.isCancelled());
        assertFalse(dialog.isLoaded());
        assertEquals("9990001", portfolio.formatNumber());
        assertEquals("Muster Industrie AG (Beispiel), Zürich", portfolio.getDescription());
        assertEquals(1200.0, portfolio.getPosition(0).getAmount());
        assertTrue(portfolio.isWithTax());
        assertEquals(TitleGroup.AKTIEN_SCHWEIZ, portfolio.getCategory());
        // the holding taken over shows in the row at once
        manager.setRowBestand(fixture.table, portfolio);
        // After setRowBestand, column 3 of the row holds the amount taken over.
        assertEquals(1200.0, fixture.table.getCell(row, 3).getValue());
    }
}
