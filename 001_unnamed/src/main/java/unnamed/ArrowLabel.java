/*
 * Keeps the label's icon in the set colour: setting either the colour or the icon reapplies it to
 * an AbstractVectorIcon and repaints.
 */
package unnamed;

import java.awt.Color;

import javax.swing.Icon;
import javax.swing.JLabel;

/**
 * A label that shows an arrow icon in the colour set.
 */
public class ArrowLabel extends JLabel {

    private Color color;

    public void setColor(Color color) {
        this.color = color;
        applyColor();
    }

    @Override
    public void setIcon(Icon icon) {
        super.setIcon(icon);
        applyColor();
    }

    /**
     * With no colour yet or another kind of icon, the icon is left as it is, but the label still
     * repaints.
     */
    private void applyColor() {
        if (color != null && getIcon() instanceof AbstractVectorIcon) {
            ((AbstractVectorIcon) getIcon()).setColor(color);
        }
        repaint();
    }
}
