package unnamed;

import com.beltavia.app.tool.InstanceContext;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.SwingUtilities;

/**
 * Makes the cell that gets the focus the table's current cell; the first focus in the table also
 * gives the table itself the focus. Focus going to a component outside the table clears the
 * cursor and the row selection; focus given to no component, or taken while the table ignores
 * focus (its row menu is open), keeps them, so that the row links still work on them. A table of
 * a page shown in the program becomes the main module's selected table.
 */
class CellFocusListener implements FocusListener {

    final QFTable owner;
    private final int row;
    private final int column;

    CellFocusListener(QFTable owner, int row, int column) {
        this.owner = owner;
        this.row = row;
        this.column = column;
    }

    public void focusGained(FocusEvent e) {
        TableRow panel = row < 0 ? null : owner.getRow(row);
        if (panel == null || panel.getRowIndex() < 0) {
            return;
        }
        int dataRow = panel.getRowIndex();
        if (!owner.hasFocus()) {
            owner.rowSelection.setSelectionInterval(dataRow, dataRow);
            owner.rowSelection.clearSelection();
        }
        owner.focusRow = row;
        owner.focusColumn = column;
        owner.selectRow(dataRow);
        owner.repaint();
        // the table of a page of the program becomes the main module's selected table
        InstanceContext application = owner.getControl().getApplication();
        if (application != null) {
            application.getMainModule().selectTable(owner.getValue());
        }
    }

    public void focusLost(FocusEvent e) {
        Component other = e.getOppositeComponent();
        if (other == null || other == owner.scrollBar || other instanceof PopupComponent || owner.ignoreFocus) {
            return;
        }
        for (int i = 0; i < owner.rowCount; i++) {
            TableRow panel = owner.getRow(i);
            if (panel != null && SwingUtilities.isDescendingFrom(other, panel.getPanel())) {
                return;
            }
        }
        owner.clearSelectionAndRefresh();
        owner.cellSelection.clearSelection();
        owner.repaint();
    }
}
