package unnamed;

import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * Fonts of titles and texts, derived from the look and feel's label font.
 */
public final class UiScale {

    /** Size of the look and feel's label font. */
    public static final int fontSize = baseFont().getSize();

    private UiScale() {
    }

    /** Large bold font of a dialog's title line. */
    public static void styleTitle(JLabel label) {
        label.setFont(baseFont().deriveFont(Font.BOLD, baseFont().getSize2D() + 4));
    }

    /** Plain font of a dialog's body text. */
    public static void styleText(JTextArea text) {
        text.setFont(baseFont());
    }

    /** Bold font of a side bar title. */
    public static void applyTitleFont(JLabel label) {
        label.setFont(baseFont().deriveFont(Font.BOLD, baseFont().getSize2D() + 1));
    }

    /** Large bold font of a shown amount. */
    public static void applyValueFont(JLabel label) {
        label.setFont(baseFont().deriveFont(Font.BOLD, baseFont().getSize2D() + 5));
    }

    private static Font baseFont() {
        return UIManager.getFont("Label.font");
    }
}
