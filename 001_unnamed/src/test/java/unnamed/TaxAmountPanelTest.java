/*
 * Opens a declaration from DeclarationViewsTest in a visible main window, then drives the main
 * module's tax amount cell and reads the panel's labels. The heading label shows the amount or
 * refund text, the amount label shows the digits, and the change label shows the difference with
 * its arrow and theme colour. A click on the amount label then sends the navigation back to page
 * 0.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beltavia.app.tool.AppInstance;

import java.awt.event.MouseEvent;
import java.util.List;

import org.junit.jupiter.api.Test;

class TaxAmountPanelTest {

    @Test
    void showsTaxDueOrRefundWithTheChangeAndOpensTheOverview() throws Exception {
        // The window is built, made visible and loaded on the event thread, and loadDocument must
        // come before showDocument. The panel and the cell are read only after that.
        AppInstance instance = SwingTests.onEdt(() -> {
            AppInstance app = new AppInstance(null);
            app.getMainFrame().setVisible(true);
            DeclarationViewsTest.Declaration declaration = new DeclarationViewsTest.Declaration(app);
            declaration.createModules();
            app.getMainModule().loadDocument(declaration);
            app.getMainModule().showDocument();
            return app;
        });
        TaxAmountPanel panel = instance.getTaxAmountPanel();
        DoubleCell amount = instance.getMainModule().getTaxAmountField();
        List<ShadowLabel> labels = SwingTests.find(panel, ShadowLabel.class);
        ArrowLabel arrow = SwingTests.find(panel, ArrowLabel.class).get(0);
        SwingTests.onEdt(() -> {
            assertFalse(panel.isVisible());
            // The panel stays hidden until the cell gets its first value. Stripping every
            // non-digit gives "120000" for 1200.0, so the check is the same whatever separators or
            // sign the label uses.
            amount.connect(1200.0);
            assertEquals("120000", labels.get(1).getText().replaceAll("\\D", ""));
            assertTrue(panel.isVisible());
            assertEquals("Geschuldete Steuern CHF", labels.get(0).getText());
            amount.setValue(1150.0);
            return null;
        });
        // The change and the arrow are polled rather than asserted at once. The change is 1150 -
        // 1200 = -50.
        TaxCheckerTest.waitFor(() -> "-50".equals(labels.get(2).getText()) && arrow.isVisible());
        SwingTests.onEdt(() -> {
            // A drop in the amount takes the DELTA_GOOD colour.
            assertEquals(ThemeManager.getTheme().getColor(ThemeKey.TAX_AMOUNT_FIELD, ThemeProperty.DELTA_GOOD),
                    labels.get(2).getForeground());
            // A negative value switches the heading. The sign is stripped with the other
            // non-digits, so -300.0 gives "30000".
            amount.setValue(-300.0);
            assertEquals("R\u00fcckerstattung CHF", labels.get(0).getText());
            assertEquals("30000", labels.get(1).getText().replaceAll("\\D", ""));

            // The page is moved to 2 first, so that the click's jump to page 0 can be seen.
            instance.getNavigator().showPage(2);
            labels.get(1).dispatchEvent(new MouseEvent(labels.get(1), MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
            assertEquals(0, instance.getPageNumbers().getCurrentPage());
            instance.getMainFrame().closeWindow();
            return null;
        });
    }
}
