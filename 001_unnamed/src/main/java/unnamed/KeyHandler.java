package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Keys on a table's row panels and scroll bar: the arrow keys scroll by one row, Page Up and Page
 * Down by the panels (the scroll bar does that itself); Insert, Delete, Ctrl+C and Ctrl+X run the row links on the selected rows.
 */
class KeyHandler extends KeyAdapter {

    final QFTable owner;

    KeyHandler(QFTable owner) {
        this.owner = owner;
    }

    @Override
    public void keyPressed(KeyEvent e) {
        int code = owner.mapArrowKey(e.getKeyCode());
        if (e.getSource() == owner.scrollBar && code >= KeyEvent.VK_PAGE_UP && code <= KeyEvent.VK_DOWN) {
            return;
        }
        switch (code) {
            case KeyEvent.VK_UP:
                owner.focusPrevious();
                break;
            case KeyEvent.VK_DOWN:
                owner.focusNext();
                break;
            case KeyEvent.VK_PAGE_UP:
                owner.scrollModel.setValue(owner.getScrollValue() - owner.rowCount);
                break;
            case KeyEvent.VK_PAGE_DOWN:
                owner.scrollModel.setValue(owner.getScrollValue() + owner.rowCount);
                break;
            case KeyEvent.VK_INSERT:
                if (owner.canEditRows() && owner.canInsertRow()) {
                    owner.insertRows();
                }
                break;
            case KeyEvent.VK_DELETE:
                if (owner.canEditRows() && owner.isCellEditable()) {
                    owner.deleteRows();
                }
                break;
            case KeyEvent.VK_C:
                if (!e.isControlDown()) {
                    return;
                }
                owner.copyRows();
                break;
            case KeyEvent.VK_X:
                if (!e.isControlDown() || !owner.canEditRows()) {
                    return;
                }
                owner.cutRows();
                break;
            default:
                return;
        }
        e.consume();
    }
}
