package unnamed;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicPanelUI;

/**
 * Fills an opaque panel with a gradient from a lighter shade of its background at the top to the
 * background at the bottom.
 */
public class GradientPanelUI extends BasicPanelUI {

    @Override
    public void update(Graphics g, JComponent c) {
        if (c.isOpaque()) {
            Color background = c.getBackground();
            Graphics2D g2 = (Graphics2D) g.create();
            g2.setPaint(new GradientPaint(0, 0, background.brighter(), 0, c.getHeight(), background));
            g2.fillRect(0, 0, c.getWidth(), c.getHeight());
            g2.dispose();
        }
        paint(g, c);
    }
}
