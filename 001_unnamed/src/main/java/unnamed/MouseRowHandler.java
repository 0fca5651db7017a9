/*
 * Maps a pressed panel back to its data row by scanning the owner's rows, then changes
 * owner.rowSelection according to the modifier keys. The last click without Shift becomes the
 * anchor for range selection. The popup joins the owner's link panel with up and down move links.
 * It hides itself when any link fires, and it sets owner.ignoreFocus for as long as it is shown.
 */
package unnamed;

import com.jgoodies.swing.util.ActionLabel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Clicks on a table's row panels: a click selects the panel's row, with Ctrl it adds or removes
 * the row, with Shift it selects the rows up to it. The popup click shows the row links of the
 * table and the links that move the selected rows up and down; while it is open, the focus it takes
 * leaves the table's cursor and selection to its links.
 */
class MouseRowHandler extends MouseAdapter {

    final QFTable owner;
    /**
     * Row of the last click without Shift; it is -1 until the first such click, so an early Shift
     * click falls through and selects only its own row.
     */
    private int anchor = -1;

    MouseRowHandler(QFTable owner) {
        this.owner = owner;
    }

    @Override
    public void mousePressed(MouseEvent e) {
        // Clicks on panels that show no data row change nothing, neither the selection nor the
        // anchor.
        int row = rowOf(e.getComponent());
        if (row == -1) {
            return;
        }
        if (!e.isPopupTrigger()) {
            // the panel takes the keys that act on the selected rows
            e.getComponent().requestFocusInWindow();
        }
        // The popup branch leaves the selection alone here; showLinks selects the row itself if it
        // is not yet selected.
        if (e.isPopupTrigger()) {
            showLinks(e, row);
        } else if (e.isControlDown()) {
            // Ctrl toggles only this row and keeps every other selected row.
            if (owner.rowSelection.isSelectedIndex(row)) {
                owner.rowSelection.removeSelectionInterval(row, row);
            } else {
                owner.rowSelection.addSelectionInterval(row, row);
            }
        } else if (e.isShiftDown() && anchor != -1) {
            // setSelectionInterval replaces the whole selection: with anchor 2, a Shift click on
            // row 5 selects rows 2 to 5, and one on row 0 selects rows 0 to 2.
            owner.rowSelection.setSelectionInterval(anchor, row);
        } else {
            owner.rowSelection.setSelectionInterval(row, row);
        }
        // Shift clicks keep the old anchor, so repeated Shift clicks all extend from the same row;
        // a popup click without Shift also moves the anchor.
        if (!e.isShiftDown()) {
            anchor = row;
        }
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        int row = rowOf(e.getComponent());
        // Checked again on release because, depending on the platform, the popup trigger comes
        // with the press or with the release.
        if (e.isPopupTrigger() && row != -1) {
            showLinks(e, row);
        }
    }

    /** The data row of the clicked panel; -1 for a panel without one. */
    private int rowOf(Component panel) {
        // Scans the owner's rowCount row slots and matches by panel identity; a slot may be null.
        for (int i = 0; i < owner.rowCount; i++) {
            TableRow row = owner.getRow(i);
            if (row != null && row.getPanel() == panel) {
                // A panel whose row index is not below the owner's getRowCount counts as having no
                // row.
                return row.getRowIndex() < owner.getRowCount() ? row.getRowIndex() : -1;
            }
        }
        return -1;
    }

    private void showLinks(MouseEvent e, int row) {
        // Without row editing, no popup is shown at all.
        if (!owner.canEditRows()) {
            return;
        }
        // A popup on an unselected row makes it the only selection, while one on a selected row
        // keeps a selection of several rows, so the moves act on all of them.
        if (!owner.rowSelection.isSelectedIndex(row)) {
            owner.rowSelection.setSelectionInterval(row, row);
        }
        final JPopupMenu menu = new JPopupMenu();
        JPanel links = owner.buildPanel();
        // The enabled states are read once, when the popup is built, and stay as they are while it
        // is open.
        ActionLabel up = link("QFTable.menu.MoveUp", QFTable.moveUpIcon, owner.canMoveUp());
        up.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                owner.moveRowsUp();
            }
        });
        ActionLabel down = link("QFTable.menu.MoveDown", QFTable.moveDownIcon, owner.canMoveDown());
        down.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                owner.moveRowsDown();
            }
        });
        JPanel moves = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 4));
        moves.setOpaque(false);
        moves.add(up);
        moves.add(Box.createHorizontalStrut(8));
        moves.add(down);
        ActionListener close = new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                menu.setVisible(false);
            }
        };
        JPanel all = new JPanel(new BorderLayout());
        all.setBorder(BorderFactory.createEmptyBorder(4, 6, 4, 6));
        all.add(links, BorderLayout.CENTER);
        all.add(moves, BorderLayout.SOUTH);
        // Only direct children of the two panels are scanned, so a link closes the popup only if
        // it sits directly in the panel that buildPanel returns.
        for (JPanel part : new JPanel[]{links, moves}) {
            for (Component c : part.getComponents()) {
                if (c instanceof ActionLabel) {
                    ((ActionLabel) c).addActionListener(close);
                }
            }
        }
        menu.add(all);
        menu.addPopupMenuListener(new PopupMenuListener() {
            // ignoreFocus is true from showing to hiding; a cancelled popup is hidden too, so
            // popupMenuWillBecomeInvisible resets the flag in that case as well.
            public void popupMenuWillBecomeVisible(PopupMenuEvent ev) {
                owner.ignoreFocus = true;
            }

            public void popupMenuWillBecomeInvisible(PopupMenuEvent ev) {
                owner.ignoreFocus = false;
            }

            public void popupMenuCanceled(PopupMenuEvent ev) {
            }
        });
        // The cast expects the pressed component to be a JComponent, and the menu opens at the
        // click point in that component's coordinates.
        menu.show((JComponent) e.getComponent(), e.getX(), e.getY());
    }

    /**
     * Builds a link from the VectorForms bundle text with the given icon and enabled state.
     */
    private static ActionLabel link(String key, ImageIcon icon, boolean enabled) {
        ActionLabel link = new ActionLabel(ResourceBundles.getString("VectorForms", key));
        link.setIcon(icon);
        link.setEnabled(enabled);
        return link;
    }
}
