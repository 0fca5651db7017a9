package unnamed;

/**
 * The parts of the window that the theme colours.
 */
public enum ThemeKey {
    SIDEBAR,
    SIDEBAR_TITLE,
    TAX_CHECKER_ICON_HAS_ERRORS,
    DOCUMENT,
    FRAME_BORDER
}
