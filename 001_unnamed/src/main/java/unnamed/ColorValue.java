package unnamed;

import java.awt.Color;

/**
 * A colour as a page stores it, set from its RGB value.
 */
public class ColorValue {

    private Color color;

    public ColorValue(Color color) {
        this.color = color;
    }

    public Color getColor() {
        return color;
    }

    public void setRgb(int rgb) {
        color = new Color(rgb);
    }
}
