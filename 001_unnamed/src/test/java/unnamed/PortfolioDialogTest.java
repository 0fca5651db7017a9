package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beltavia.app.tool.AppInstance;
import com.beltavia.app.tool.InstanceContext;

import java.nio.file.Path;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PortfolioDialogTest {

    @TempDir
    Path data;

    static InstanceContext context() throws Exception {
        return SwingTests.onEdt(() -> new AppInstance(null));
    }

    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
        }
    }

    @Test
    void takesOverTheValorAndWritesTheRow() throws Exception {
        System.setProperty("tax2013.data", data.toString());
        KurslisteFactory.create(null, 2013, 2013).dispose();
        Portfolio portfolio = new Portfolio();
        InstanceContext context = context();
        PortfolioDialog dialog = SwingTests.onEdt(() -> new PortfolioDialog(context, portfolio, ReportContext.WV));
        SwingUtilities.invokeLater(dialog::showDialog);
        waitFor(dialog::isVisible);
        SwingTests.onEdt(() -> {
            assertTrue(dialog.isLoaded());
            dialog.valorField.setText("ch9990000011");
            dialog.searchButton.doClick();
            assertEquals("9990001", dialog.valorField.getText());
            assertEquals("Muster Industrie AG (Beispiel), Zürich", dialog.descriptionField.getText());
            assertEquals("CHF", dialog.currencyField.getText());
            assertTrue(dialog.withTaxBox.isSelected());
            dialog.amountField.setText("1'200");
            dialog.acceptButton.doClick();
            return null;
        });
        waitFor(() -> !dialog.isDisplayable());
        assertFalse(dialog.isCancelled());
        assertFalse(dialog.isLoaded());
        assertEquals("9990001", portfolio.formatNumber());
        assertEquals("Muster Industrie AG (Beispiel), Zürich", portfolio.getDescription());
        assertEquals(1200.0, portfolio.getPosition(0).getAmount());
        assertTrue(portfolio.isWithTax());
        assertEquals(TitleGroup.AKTIEN_SCHWEIZ, portfolio.getCategory());
    }
}
