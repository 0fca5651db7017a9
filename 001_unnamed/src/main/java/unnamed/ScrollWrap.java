package unnamed;

import java.awt.Dimension;

import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Puts a table into a scroll pane of a given height.
 */
final class ScrollWrap {

    private ScrollWrap() {
    }

    static JScrollPane wrap(JTable table, int height) {
        table.setPreferredScrollableViewportSize(new Dimension(table.getPreferredScrollableViewportSize().width, height));
        return new JScrollPane(table);
    }
}
