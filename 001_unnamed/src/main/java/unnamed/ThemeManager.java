package unnamed;

import java.awt.Color;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * Holds the program's theme, read from the class-path file /themes/default.properties.
 */
public final class ThemeManager {

    private static ThemeManager instance;

    private final Theme theme;

    private ThemeManager() {
        Properties colors = new Properties();
        try (InputStream in = ThemeManager.class.getResourceAsStream("/themes/default.properties")) {
            colors.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        theme = new Theme(colors);
    }

    public static synchronized ThemeManager getInstance() {
        if (instance == null) {
            instance = new ThemeManager();
        }
        return instance;
    }

    /** The current theme. */
    public static Theme getTheme() {
        return getInstance().theme;
    }

    /** The colour of the part in the current theme. */
    public Color getColor(ThemeKey key, ThemeProperty property) {
        return theme.getColor(key, property);
    }
}
