package unnamed;

import java.awt.Color;

/**
 * The program's colour palette: the base colour of a hue, darkened per shade level.
 */
public final class ColorPalette {

    private static final ColorPalette instance = new ColorPalette();

    private ColorPalette() {
    }

    public static ColorPalette getInstance() {
        return instance;
    }

    public Color getColor(HueName hue, ShadeLevel shade) {
        return new Color(Math.round(hue.base.getRed() * shade.factor), Math.round(hue.base.getGreen() * shade.factor),
                Math.round(hue.base.getBlue() * shade.factor));
    }
}
