package unnamed;

/**
 * The colours a theme gives each of its parts.
 */
public enum ThemeProperty {
    BACKGROUND,
    TEXT,
    BORDER,
    SELECTION,
    BUTTON_DEFAULT
}
