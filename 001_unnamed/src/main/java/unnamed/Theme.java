package unnamed;

import java.awt.Color;
import java.util.Properties;

/**
 * A set of colours: the entry "<ThemeKey>.<ThemeProperty>" holds the colour as #rrggbb.
 */
public class Theme {

    private final Properties colors;

    public Theme(Properties colors) {
        this.colors = colors;
    }

    /** The colour of the part, or null if the theme has none for it. */
    public Color getColor(ThemeKey key, ThemeProperty property) {
        String value = colors.getProperty(key + "." + property);
        return value == null ? null : Color.decode(value);
    }
}
