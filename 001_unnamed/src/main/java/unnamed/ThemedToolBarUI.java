package unnamed;

import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicToolBarUI;

/**
 * Tool bar look that takes the background and text colours of a part of the theme.
 */
public class ThemedToolBarUI extends BasicToolBarUI {

    private final ThemeKey key;

    public ThemedToolBarUI(ThemeKey key) {
        this.key = key;
    }

    @Override
    public void installUI(JComponent c) {
        super.installUI(c);
        Color background = ThemeManager.getTheme().getColor(key, ThemeProperty.BACKGROUND);
        Color text = ThemeManager.getTheme().getColor(key, ThemeProperty.TEXT);
        if (background != null) {
            c.setBackground(background);
        }
        if (text != null) {
            c.setForeground(text);
        }
    }
}
