package unnamed;

import java.awt.Font;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * The looks of the Kursliste dialog: the search row in a larger font, info texts in grey.
 */
final class Styles {

    private Styles() {
    }

    static void apply(JComponent component) {
        component.setFont(component.getFont().deriveFont(Font.PLAIN, component.getFont().getSize2D() + 2f));
    }

    static void applyInfo(JLabel label) {
        label.setForeground(java.awt.Color.DARK_GRAY);
    }
}
