package unnamed;

/**
 * The colours a theme gives each of its parts.
 */
public enum ThemeProperty {
    BACKGROUND,
    TEXT,
    BORDER,
    SELECTION,
    BUTTON_DEFAULT,
    HOOVER,
    HOOVER_BORDER,
    SELECTION_BORDER,
    TITLE,
    TEXT_SHADOW,
    DELTA_GOOD,
    DELTA_BAD
}
