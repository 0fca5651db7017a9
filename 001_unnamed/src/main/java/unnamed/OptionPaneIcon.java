/*
 * Fetches the look and feel's icon under its key on each paint and scales it to a settable size,
 * 16 by 16 by default; nothing is drawn when the key has no icon.
 */
package unnamed;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.Icon;
import javax.swing.UIManager;

/**
 * The look and feel's option-pane icon of its key ("OptionPane.errorIcon", ...), drawn at the size
 * asked for.
 */
public class OptionPaneIcon extends AbstractVectorIcon {

    private final String key;
    private Dimension size = getDefaultSize();

    public OptionPaneIcon(String key) {
        this.key = key;
    }

    public int getIconWidth() {
        return size.width;
    }

    public int getIconHeight() {
        return size.height;
    }

    @Override
    public void setSize(Dimension size) {
        this.size = size;
    }

    public void paintIcon(Component c, Graphics g, int x, int y) {
        Icon icon = UIManager.getIcon(key);
        if (icon != null) {
            // A copy of the graphics is used so that the hint, translation and scale do not reach
            // the caller's graphics.
            Graphics2D g2 = (Graphics2D) g.create();
            g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            g2.translate(x, y);
            // The scale is the wanted size over the icon's own size: a 32 by 32 icon drawn at 16
            // by 16 scales by 0.5.
            g2.scale(size.getWidth() / icon.getIconWidth(), size.getHeight() / icon.getIconHeight());
            icon.paintIcon(c, g2, 0, 0);
            g2.dispose();
        }
    }

    @Override
    public Dimension getDefaultSize() {
        return new Dimension(16, 16);
    }
}
