/*
 * Checks ActionManager, which keeps one Swing Action per command name and routes each to a method
 * of the ActionHandler set later. Before setHandler the actions exist but are disabled. Afterwards
 * close becomes enabled, while zoom stays disabled with this handler.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beltavia.app.tool.ActionHandler;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;

import org.junit.jupiter.api.Test;

class ActionManagerTest {

    /**
     * Records each call in order, so the test can see which method each command reached and with
     * which argument.
     */
    public static class Handler implements ActionHandler {
        final List<Object> calls = new ArrayList<Object>();

        public void closeWindow() {
            calls.add("closeWindow");
        }

        public void showCalculatorDialog(ActionEvent e) {
            calls.add(e);
        }
    }

    @Test
    void commandsReachTheHandlerMethodOfTheirName() {
        ActionManager manager = new ActionManager();
        Action close = manager.getAction("closeDocument");
        Action zoom = manager.getAction("zoomIn");
        assertFalse(close.isEnabled());
        assertEquals("Schliessen", close.getValue(Action.NAME));

        Handler handler = new Handler();
        manager.setHandler(handler);
        ActionEvent event = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "showCalculatorDialog");
        assertTrue(close.isEnabled());
        assertFalse(zoom.isEnabled());
        // The recorded calls show closeDocument reaching closeWindow with no argument.
        // showCalculatorDialog receives the very event passed in.
        close.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "closeDocument"));
        manager.getAction("showCalculatorDialog").actionPerformed(event);
        assertEquals(List.of("closeWindow", event), handler.calls);
        // getAction hands back the same Action each time for a given name.
        assertSame(close, manager.getAction("closeDocument"));
    }
}
