/*
 * Fills the whole panel with a linear gradient from the start colour at its top-left corner to the
 * end colour at its right edge for GRADIENT_HORIZONTAL, otherwise at its bottom edge.
 */
package unnamed;

import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Color;

import javax.swing.JPanel;

/**
 * A panel whose background runs from one colour to another, across or down.
 */
public class GradientPanel extends JPanel {

    private final GradientType type;
    private final Color start;
    private final Color end;

    public GradientPanel(GradientType type, Color start, Color end) {
        this.type = type;
        this.start = start;
        this.end = end;
    }

    @Override
    protected void paintComponent(Graphics g) {
        // The paint is set on a copy, so the caller's graphics keeps its own paint.
        Graphics2D g2 = (Graphics2D) g.create();
        boolean across = type == GradientType.GRADIENT_HORIZONTAL;
        // The end point is read from the current size on each paint; a horizontal panel 200 wide
        // runs from x 0 to x 200.
        g2.setPaint(new GradientPaint(0, 0, start, across ? getWidth() : 0, across ? 0 : getHeight(), end));
        g2.fillRect(0, 0, getWidth(), getHeight());
        g2.dispose();
    }
}
