/*
 * Paints the text first in the shadow colour, shifted one pixel right and down, and then lets the
 * label paint itself on top. The shadow shows only while it is enabled, a shadow colour has been
 * set through setColors, and the text is not empty. The text colour is the label's foreground.
 */
package unnamed;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;

import javax.swing.JLabel;

/**
 * A label of text only that can draw its text over a shadow one pixel below and to the right.
 */
public class ShadowLabel extends JLabel {

    private boolean shadowEnabled = true;
    private Color shadowColor;

    public void setShadowEnabled(boolean shadowEnabled) {
        this.shadowEnabled = shadowEnabled;
        repaint();
    }

    public void setColors(Color text, Color shadow) {
        shadowColor = shadow;
        setTextColor(text);
    }

    public void setTextColor(Color text) {
        setForeground(text);
        repaint();
    }

    @Override
    protected void paintComponent(Graphics g) {
        String text = getText();
        if (shadowEnabled && shadowColor != null && text != null && !text.isEmpty()) {
            // A copy of the graphics keeps the hint and the colour from reaching the label's own
            // painting.
            Graphics2D shadow = (Graphics2D) g.create();
            shadow.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            shadow.setFont(getFont());
            shadow.setColor(shadowColor);
            FontMetrics metrics = shadow.getFontMetrics();
            Insets insets = getInsets();
            // Centres the line between the insets: with a height of 20, no insets, a font height
            // of 14 and an ascent of 11, the baseline is at 3 + 11 = 14.
            int y = insets.top + (getHeight() - insets.top - insets.bottom - metrics.getHeight()) / 2 + metrics.getAscent();
            shadow.drawString(text, insets.left + 1, y + 1);
            shadow.dispose();
        }
        // Called after the shadow, so the real text lands over it.
        super.paintComponent(g);
    }
}
