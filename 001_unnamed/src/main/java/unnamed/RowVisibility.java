package unnamed;

/**
 * When a table of a page shows its rows in a dialog only: when it has more rows than row panels
 * (EXTRA_ROWS), or also when a row holds hidden information (HIDDEN_INFO_OR_EXTRA_ROWS).
 */
public enum RowVisibility {
    EXTRA_ROWS,
    HIDDEN_INFO_OR_EXTRA_ROWS
}
