package unnamed;

import javax.swing.JTable;

/**
 * Scrolls a table so that a row shows.
 */
public final class TableScroller {

    private TableScroller() {
    }

    public static void scrollToRow(JTable table, int row) {
        table.scrollRectToVisible(table.getCellRect(row, 0, true));
    }
}
