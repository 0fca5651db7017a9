/*
 * Checks a search field's hint, clear button and clearing. The hint is detected by counting
 * light-gray pixels painted into an image, and the clear button is child component 1. Clearing is
 * triggered once through the Escape binding and once through a Backspace key listener. Each must
 * send the "ClearField" action command to the listeners in listenerList.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class SearchFieldTest {

    /**
     * Makes two empty round trips through the event queue, so work queued by a text change, and
     * anything that work queues in turn, has run before the checks.
     */
    private static void flush() throws Exception {
        SwingUtilities.invokeAndWait(() -> { });
        SwingUtilities.invokeAndWait(() -> { });
    }

    /**
     * Gives the text field a 200 by 20 size so that paint has an area. It counts only pixels
     * exactly equal to light gray, and a count above zero is taken as the hint being drawn.
     */
    private static int hintPixels(SearchField field) {
        field.getTextField().setSize(200, 20);
        BufferedImage image = new BufferedImage(200, 20, BufferedImage.TYPE_INT_RGB);
        field.getTextField().paint(image.getGraphics());
        int count = 0;
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 20; y++) {
                count += image.getRGB(x, y) == Color.LIGHT_GRAY.getRGB() ? 1 : 0;
            }
        }
        return count;
    }

    @Test
    void showsHintClearButtonAndClearsOnEscape() throws Exception {
        List<String> commands = new ArrayList<String>();
        SearchField field = new SearchField(20, "Valor oder ISIN") {
            {
                // The instance initializer registers on the field's own listenerList, so every
                // action command the field fires is recorded in order.
                listenerList.add(ActionListener.class, e -> commands.add(e.getActionCommand()));
            }
        };
        JComponent clearButton = (JComponent) field.getComponent(1);
        assertTrue(hintPixels(field) > 0);
        assertFalse(clearButton.isVisible());

        field.setText("Muster");
        flush();
        assertEquals(0, hintPixels(field));
        assertTrue(clearButton.isVisible());

        Object key = field.getTextField().getInputMap(JComponent.WHEN_FOCUSED)
                .get(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0));
        // Looks up the action bound to Escape while focused and runs it directly, as a key press
        // would.
        field.getTextField().getActionMap().get(key).actionPerformed(new ActionEvent(field, 0, null));
        flush();
        assertEquals("", field.getText());
        assertFalse(clearButton.isVisible());
        assertEquals(List.of("ClearField"), commands);

        // Backspace behind the last character empties the field and says so at once
        field.setText("M");
        field.getTextField().setCaretPosition(1);
        // No flush follows: the second "ClearField" must already be recorded when the listeners
        // return.
        for (java.awt.event.KeyListener listener : field.getTextField().getKeyListeners()) {
            listener.keyPressed(new KeyEvent(field.getTextField(), KeyEvent.KEY_PRESSED, 0, 0,
                    KeyEvent.VK_BACK_SPACE, '\b'));
        }
        assertEquals(List.of("ClearField", "ClearField"), commands);
    }
}
