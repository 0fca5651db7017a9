package unnamed;

/**
 * The parts of the window that the theme colours.
 */
public enum ThemeKey {
    SIDEBAR,
    SIDEBAR_TITLE,
    TAX_CHECKER_ICON_HAS_ERRORS,
    TAX_CHECKER_ICON_HAS_WARNINGS,
    GENERAL_TABLE,
    TOOLBAR,
    TAX_AMOUNT_FIELD,
    DOCUMENT,
    FRAME_BORDER
}
