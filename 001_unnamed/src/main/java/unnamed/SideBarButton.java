/*
 * A side bar toggle button with an empty 8-pixel border and no painted content area, focus or
 * background. Only its icon shows, and when it is selected, a fill in the theme's side bar
 * selection colour.
 */
package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.BorderFactory;
import javax.swing.JToggleButton;

/**
 * Mode button of the side bar: a large icon that shows the selection on the theme's side bar
 * selection colour.
 */
public class SideBarButton extends JToggleButton {

    public SideBarButton() {
        setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        setContentAreaFilled(false);
        setFocusPainted(false);
        setOpaque(false);
    }

    public void setIconKey(IconKey key) {
        AppIcon icon = IconFactory.getInstance().getIcon(key);
        // Each icon is shown at 32 by 32. Vector icons are also tinted with the side bar's text
        // colour.
        icon.setIconSize(new Dimension(32, 32));
        if (icon instanceof AbstractVectorIcon) {
            ((AbstractVectorIcon) icon).setColor(ThemeManager.getTheme().getColor(ThemeKey.SIDEBAR, ThemeProperty.TEXT));
        }
        setIcon(icon);
    }

    @Override
    protected void paintComponent(Graphics g) {
        // The fill comes before super, so the icon is drawn over it.
        if (isSelected()) {
            Color selection = ThemeManager.getTheme().getColor(ThemeKey.SIDEBAR, ThemeProperty.SELECTION);
            g.setColor(selection);
            g.fillRect(0, 0, getWidth(), getHeight());
        }
        super.paintComponent(g);
    }
}
