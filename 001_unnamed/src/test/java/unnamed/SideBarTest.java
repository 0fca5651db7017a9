/*
 * Starts a full application instance before each test, with its main frame shown, and closes the
 * frame after the test. The tests click the side-bar buttons found in the frame's content pane,
 * addressing them by their found order. They check the main module's mode number, the labels in
 * the primary and secondary title panels, the tool bars placed there, whether the frame is
 * expanded, and how many buttons are visible. All Swing work runs on the event dispatch thread.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beltavia.app.tool.AppInstance;
import com.beltavia.dm.model.taxcalc.ITaxCalcComponent;

import java.util.List;

import javax.swing.JLabel;
import javax.swing.JToolBar;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SideBarTest {

    private AppInstance instance;
    private MainFrame frame;
    private List<SideBarButton> buttons;

    @BeforeEach
    void start() throws Exception {
        SwingTests.onEdt(() -> {
            instance = new AppInstance(null);
            frame = instance.getMainFrame();
            frame.setVisible(true);
            // The buttons are collected once per test, and the tests pick them by index in the
            // order find returns them.
            buttons = SwingTests.find(frame.getContentPane(), SideBarButton.class);
            return null;
        });
    }

    @AfterEach
    void close() throws Exception {
        SwingTests.onEdt(() -> {
            frame.closeWindow();
            return null;
        });
    }

    /**
     * The first JLabel of a title panel holds its title.
     */
    private static String title(SideBarTitlePanel panel) {
        return SwingTests.find(panel, JLabel.class).get(0).getText();
    }

    /**
     * The numbers are the values getMode reports after each click. The calculation mode also puts
     * the calc component's dossier tree tool bar into the primary panel, and the pool tree into
     * view under the secondary panel.
     */
    @Test
    void eachButtonSwitchesTheModeAndFillsTheTitles() throws Exception {
        SwingTests.onEdt(() -> {
            ITaxCalcComponent calc = instance.getMainModule().getTaxCalcComponent();
            buttons.get(2).doClick();
            assertEquals(6, instance.getMainModule().getMode());
            assertEquals("BERECHNUNGEN", title(frame.getPrimaryTitlePanel()));
            assertSame(calc.getDossierTreeToolBar(), frame.getPrimaryTitlePanel().getToolBar());
            assertFalse(calc.isDossierEmpty());
            assertEquals("POOL", title(frame.getSecondaryTitlePanel()));
            assertTrue(calc.getPoolTree().isShowing());

            buttons.get(1).doClick();
            assertEquals(1, instance.getMainModule().getMode());
            assertEquals("ASSISTENT", title(frame.getPrimaryTitlePanel()));
            assertNull(frame.getPrimaryTitlePanel().getToolBar());

            buttons.get(0).doClick();
            assertEquals(2, instance.getMainModule().getMode());
            assertEquals("FORMULARE", title(frame.getPrimaryTitlePanel()));
            return null;
        });
    }

    /**
     * Button 0's first click already collapses the frame, so its mode counts as selected at start.
     * Switching to another mode expands the frame, and a further switch keeps it expanded.
     */
    @Test
    void secondClickOnTheSameButtonCollapsesAndAnotherExpands() throws Exception {
        SwingTests.onEdt(() -> {
            buttons.get(0).doClick();
            assertFalse(frame.isExpanded());
            buttons.get(2).doClick();
            assertTrue(frame.isExpanded());
            buttons.get(1).doClick();
            assertTrue(frame.isExpanded());
            return null;
        });
    }

    @Test
    void modeToolBarSitsBesideTheConfigureToolBar() throws Exception {
        SwingTests.onEdt(() -> {
            buttons.get(2).doClick();
            // Validating lays the panel out, so the bounds compared next come from the new tool
            // bars.
            frame.validate();
            List<JToolBar> bars = SwingTests.find(frame.getPrimaryTitlePanel(), JToolBar.class);
            assertEquals(2, bars.size());
            assertFalse(bars.get(0).getBounds().intersects(bars.get(1).getBounds()));
            return null;
        });
    }

    @Test
    void hiddenModesStayHidden() throws Exception {
        SwingTests.onEdt(() -> {
            // A button counts as shown when its parent is visible; exactly three must be.
            assertEquals(3, buttons.stream().filter(b -> b.getParent().isVisible()).count());
            return null;
        });
    }
}
