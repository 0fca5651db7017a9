/*
 * Paints nothing and reports the size last passed to setSize; getDefaultSize separately offers 16
 * by 16, and the reported width and height are set only through setSize.
 */
package unnamed;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

/**
 * Blank placeholder for an icon whose image the program does not have.
 */
public class BlankIcon extends AbstractVectorIcon {

    private int width;
    private int height;

    public int getIconWidth() {
        return width;
    }

    public int getIconHeight() {
        return height;
    }

    @Override
    public void setSize(Dimension size) {
        width = size.width;
        height = size.height;
    }

    /**
     * Draws nothing, so the icon only takes up its reported space.
     */
    public void paintIcon(Component c, Graphics g, int x, int y) {
    }

    @Override
    public Dimension getDefaultSize() {
        return new Dimension(16, 16);
    }
}
