package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Paint;

/**
 * Base of the icons drawn from vector paths in one colour.
 */
public abstract class AbstractVectorIcon implements AppIcon {

    private Color color = new Color(0x33, 0x47, 0x5b);

    /** The paint the paths are filled with. */
    public Paint getFillPaint() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public abstract Dimension getDefaultSize();
}
