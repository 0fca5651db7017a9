/*
 * Tests MessageDialog. Plain messages split their text into a title and a body at '|', '¦' or a
 * newline, show a single "Schliessen" button and default to CANCEL_OPTION. Each message type gets
 * its own 48-pixel icon, with the error icon in the theme's error colour. Option dialogs show
 * their buttons in a fixed order and report the button pressed, while HTML text or a false flag
 * keeps the text whole. Dialogs are built and inspected through SwingTests.onEdt; showDialog and
 * MessageBox.showError are started with invokeLater and then waited for.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beltavia.app.tool.MessageBox;

import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class MessageDialogTest {

    /**
     * JUnit makes a new test instance per test method, so each test gets its own owner frame.
     */
    private final JFrame owner = new JFrame();

    /**
     * Texts come in the order the buttons are found in the panel.
     */
    private static List<String> buttonTexts(MessageDialog dialog) {
        return SwingTests.find(dialog.getContentPanel(), JButton.class).stream().map(JButton::getText)
                .collect(Collectors.toList());
    }

    /**
     * get() throws NoSuchElementException when no button carries the text.
     */
    private static JButton button(MessageDialog dialog, String text) {
        return SwingTests.find(dialog.getContentPanel(), JButton.class).stream()
                .filter(b -> text.equals(b.getText())).findFirst().get();
    }

    @Test
    void messagesShowTitleBodyIconAndCloseButton() throws Exception {
        SwingTests.onEdt(() -> {
            // Each separator is paired by index with one message type, so every separator is
            // tested once.
            String[] texts = {"Gespeichert|Datei geschrieben", "Gespeichert\u00a6Datei geschrieben", "Gespeichert\nDatei geschrieben"};
            MessageType[] types = {MessageType.TYPE_INFORMATION, MessageType.TYPE_WARNING, MessageType.TYPE_ERROR};
            for (int i = 0; i < types.length; i++) {
                MessageDialog dialog = new MessageDialog(owner, types[i], texts[i]);
                // Label 1 holds the title, because label 0 carries the icon.
                assertEquals("Gespeichert", SwingTests.find(dialog.getContentPanel(), JLabel.class).get(1).getText());
                assertEquals("Datei geschrieben", SwingTests.find(dialog.getContentPanel(), JTextArea.class).get(0).getText());
                assertEquals(List.of("Schliessen"), buttonTexts(dialog));
                // With no button pressed the result stays CANCEL_OPTION.
                assertEquals(DialogResult.CANCEL_OPTION, dialog.getResult());
            }
            return null;
        });
    }

    @Test
    void errorIconTakesTheThemeErrorColour() throws Exception {
        SwingTests.onEdt(() -> {
            MessageDialog dialog = new MessageDialog(owner, MessageType.TYPE_ERROR, "Fehler");
            AbstractVectorIcon icon = (AbstractVectorIcon) SwingTests.find(dialog.getContentPanel(), JLabel.class).get(0).getIcon();
            assertEquals(ThemeManager.getInstance().getColor(ThemeKey.TAX_CHECKER_ICON_HAS_ERRORS, ThemeProperty.BUTTON_DEFAULT),
                    icon.getFillPaint());
            assertEquals(48, icon.getIconWidth());
            return null;
        });
    }

    @Test
    void eachKindOfMessageShowsItsOwnIcon() throws Exception {
        // Pixel hashes of each painted icon; four distinct entries mean the icons across all
        // MessageType values differ in four pictures.
        Set<Integer> pictures = new HashSet<Integer>();
        for (MessageType type : MessageType.values()) {
            // A fresh image per type, painted on the event thread and read back after onEdt
            // returns.
            BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_ARGB);
            SwingTests.onEdt(() -> {
                MessageDialog dialog = new MessageDialog(owner, type, "Text");
                SwingTests.find(dialog.getContentPanel(), JLabel.class).get(0).getIcon().paintIcon(null, image.getGraphics(), 0, 0);
                return null;
            });
            pictures.add(Arrays.hashCode(image.getRGB(0, 0, 48, 48, null, 0, 48)));
        }
        assertEquals(4, pictures.size());
        // the short messages show in the program's message dialog as well
        SwingUtilities.invokeLater(() -> MessageBox.showError("Fehler"));
        SwingTests.click(SwingTests.await(MessageDialog.class, null), "Schliessen");
    }

    @Test
    void questionShowsAllButtonsAndReturnsThePressedOne() throws Exception {
        MessageDialog dialog = SwingTests.onEdt(() -> new MessageDialog(owner, OptionType.YES_NO_CANCEL_OPTION, "Speichern?|Jetzt speichern?"));
        SwingTests.onEdt(() -> {
            assertEquals(List.of("Nein", "Abbrechen", "Ja"), buttonTexts(dialog));
            return null;
        });
        // Shown through invokeLater and polled every 20 ms until visible; the loop has no time
        // limit.
        SwingUtilities.invokeLater(dialog::showDialog);
        while (!dialog.isShowing()) {
            Thread.sleep(20);
        }
        SwingTests.onEdt(() -> {
            assertTrue(button(dialog, "Ja").isShowing());
            // The default button is "Ja", as the YES_OPTION result below confirms.
            dialog.getRootPane().getDefaultButton().doClick();
            return null;
        });
        // Read on the test thread after the click task has finished.
        assertEquals(DialogResult.YES_OPTION, dialog.getResult());
        SwingTests.onEdt(() -> {
            // Buttons can be clicked without showing the dialog, and the result is set at once.
            MessageDialog okCancel = new MessageDialog(owner, OptionType.OK_CANCEL_OPTION, "Drucken?");
            assertEquals(List.of("Abbrechen", "OK"), buttonTexts(okCancel));
            button(okCancel, "OK").doClick();
            assertEquals(DialogResult.OK_OPTION, okCancel.getResult());
            MessageDialog yesNo = new MessageDialog(owner, OptionType.YES_NO_OPTION, "Weiter?");
            button(yesNo, "Nein").doClick();
            assertEquals(DialogResult.NO_OPTION, yesNo.getResult());
            return null;
        });
    }

    @Test
    void htmlTextStaysWholeAndSeparatorsCanBeKept() throws Exception {
        SwingTests.onEdt(() -> {
            // HTML text is kept whole, '|' included.
            MessageDialog html = new MessageDialog(owner, MessageType.TYPE_INFORMATION, "<html>A|B</html>");
            assertEquals("<html>A|B</html>", SwingTests.find(html.getContentPanel(), JLabel.class).get(1).getText());
            // The false fourth argument keeps the separator in the title instead of splitting.
            MessageDialog kept = new MessageDialog(owner, MessageType.TYPE_INFORMATION, "A|B", false);
            assertEquals("A|B", SwingTests.find(kept.getContentPanel(), JLabel.class).get(1).getText());
            return null;
        });
    }
}
