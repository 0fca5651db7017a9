package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;

/**
 * Moves between the cells of a table: Tab and Shift+Tab go to the next and the previous cell, past
 * the last cell the table scrolls or appends a row; the arrow keys go to the cell below and above
 * (left and right when the rows run left to right), past the last panel the table scrolls or
 * appends as well. Insert inserts a row as on the row panels (Delete, Ctrl+C and Ctrl+X stay
 * the cell's own keys).
 */
class CellKeyListener extends KeyAdapter {

    final QFTable owner;
    private final JComponent component;
    private final int row;
    private final int column;

    CellKeyListener(QFTable owner, JComponent component, int row, int column) {
        this.owner = owner;
        this.component = component;
        this.row = row;
        this.column = column;
    }

    @Override
    public void keyPressed(KeyEvent e) {
        int code = owner.mapArrowKey(e.getKeyCode());
        boolean lastRow = panelBelow() == row;
        if (code == KeyEvent.VK_INSERT) {
            new KeyHandler(owner).keyPressed(e);
            return;
        }
        if (code == KeyEvent.VK_TAB && !e.isShiftDown()) {
            if (owner.isLastCell(row, column) || lastRow && column == owner.getRow(row).getLastColumn()) {
                if (!owner.focusNext()) {
                    focus(panelBelow(), 0);
                }
            } else {
                component.transferFocus();
            }
        } else if (code == KeyEvent.VK_TAB) {
            if (owner.isFirstCell(row, column)) {
                if (!owner.focusPrevious()) {
                    focus(row, owner.columnCount - 1);
                }
            } else {
                component.transferFocusBackward();
            }
        } else if (code == KeyEvent.VK_DOWN) {
            if (lastRow) {
                if (!owner.focusNext()) {
                    focus(panelBelow(), column);
                }
            } else {
                focus(row + 1, column);
            }
        } else if (code == KeyEvent.VK_UP) {
            if (row == 0) {
                if (!owner.focusPrevious()) {
                    focus(row, column);
                }
            } else {
                focus(row - 1, column);
            }
        } else {
            return;
        }
        e.consume();
    }

    /** The panel below when it shows a data row (a row appended shows there), else this one. */
    private int panelBelow() {
        return row < owner.rowCount - 1 && owner.getRow(row + 1) != null && owner.getRow(row + 1).isShown() ? row + 1 : row;
    }

    private void focus(int panel, int col) {
        JComponent target = owner.getCellComponent(panel, col);
        if (target != null) {
            target.requestFocusInWindow();
        }
    }
}
