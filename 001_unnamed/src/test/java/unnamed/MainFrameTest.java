/*
 * Opens the main frame of a new AppInstance on the Swing event thread and checks its starting
 * layout: five menus, one side bar, one view panel, a filled toolbar, a "Bereit" status label, the
 * expanded state and the "FORMULARE" title. It then checks that closeWindow leaves the frame no
 * longer displayable.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beltavia.app.tool.AppInstance;

import javax.swing.JLabel;
import javax.swing.JToolBar;

import org.junit.jupiter.api.Test;

class MainFrameTest {

    @Test
    void startShowsTheWindowInFormsModeAndClosingReleasesIt() throws Exception {
        // The frame is built and shown in one event-thread task and inspected in a second one, so
        // the checks run after the showing task has finished.
        MainFrame frame = SwingTests.onEdt(() -> {
            MainFrame f = new AppInstance(null).getMainFrame();
            f.setVisible(true);
            return f;
        });
        SwingTests.onEdt(() -> {
            assertEquals(5, frame.getJMenuBar().getMenuCount());
            assertEquals(1, SwingTests.find(frame.getContentPane(), SideBar.class).size());
            assertEquals(1, SwingTests.find(frame.getContentPane(), ViewPanel.class).size());
            assertTrue(SwingTests.find(frame.getContentPane(), JToolBar.class).get(0).getComponentCount() > 0);
            assertTrue(SwingTests.find(frame.getContentPane(), JLabel.class).stream().anyMatch(l -> "Bereit".equals(l.getText())));
            assertTrue(frame.isExpanded());
            assertEquals("FORMULARE", SwingTests.find(frame.getPrimaryTitlePanel(), JLabel.class).get(0).getText());
            // isDisplayable turns false once the window has given up its native resources.
            frame.closeWindow();
            assertFalse(frame.isDisplayable());
            return null;
        });
    }
}
