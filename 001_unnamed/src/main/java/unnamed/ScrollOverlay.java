/*
 * Draws, over a table, the number of data rows that lie below its last row panel, at the table's
 * bottom right. The constructor hooks it to the table's scroll model, whose changes repaint it,
 * and to the table's hierarchy bounds, so a move of any ancestor places it over the table again.
 * setScale also places it again. dispose undoes both hooks and takes it out of its parent.
 */
package unnamed;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.HierarchyBoundsAdapter;
import java.awt.event.HierarchyEvent;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Lies over a table and tells how many data rows follow below the row panels, at the bottom right
 * of the table. It follows the table when the page moves and scrolls.
 */
class ScrollOverlay extends JComponent implements ChangeListener {

    final QFTable owner;
    private final AdjustingRangeModel scrollModel;
    private final HierarchyBoundsAdapter follower = new HierarchyBoundsAdapter() {
        @Override
        public void ancestorMoved(HierarchyEvent e) {
            place();
        }
    };

    ScrollOverlay(QFTable owner) {
        this.owner = owner;
        scrollModel = owner.scrollModel;
        scrollModel.addChangeListener(this);
        owner.addHierarchyBoundsListener(follower);
    }

    void setScale(double scaleX, double scaleY) {
        place();
    }

    /**
     * The table's bounds are in its parent's coordinates; converting them into this component's
     * parent makes the overlay cover the table exactly. Without both parents nothing happens, and
     * the overlay keeps its old bounds.
     */
    private void place() {
        if (getParent() != null && owner.getParent() != null) {
            setBounds(SwingUtilities.convertRectangle(owner.getParent(), owner.getBounds(), getParent()));
            repaint();
        }
    }

    public void stateChanged(ChangeEvent e) {
        repaint();
    }

    /** Data rows below the last row panel. */
    int getRowsBelow() {
        // Total rows, minus the rows scrolled past, minus the rows the panels show: 25 rows,
        // scrolled by 5, with 10 panels, gives 10.
        return owner.getRowCount() - owner.getScrollValue() - owner.rowCount;
    }

    @Override
    protected void paintComponent(Graphics g) {
        int below = getRowsBelow();
        // At zero or below, nothing is drawn.
        if (below > 0) {
            String text = "\u25bc " + below;
            Rectangle r = g.getFontMetrics().getStringBounds(text, g).getBounds();
            g.setColor(Color.GRAY);
            // Right-aligned 4 pixels from the right edge, with the baseline 3 pixels above the
            // bottom.
            g.drawString(text, getWidth() - r.width - 4, getHeight() - 3);
        }
    }

    void dispose() {
        scrollModel.removeChangeListener(this);
        owner.removeHierarchyBoundsListener(follower);
        if (getParent() != null) {
            getParent().remove(this);
        }
    }
}
