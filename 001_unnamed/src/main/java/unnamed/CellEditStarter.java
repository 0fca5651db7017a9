/*
 * Listens to both the row and column selection of a NavigableTable. Once a selection settles on a
 * cell, it records that cell as the table's saved position and opens the cell's editor with focus.
 */
package unnamed;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class CellEditStarter implements ListSelectionListener {

  final NavigableTable table;

  CellEditStarter(NavigableTable table) {
    this.table = table;
  }

  public void valueChanged(ListSelectionEvent e) {
    if (table.isNavigating())
      return;

    if (e.getValueIsAdjusting()) {
      return;
    }
    int row = table.getSelectedRow();
    int col = table.getSelectedColumn();
    if (row != -1 && col != -1) {
      table.savedRow = row;
      table.savedColumn = col;
      if (table.editCellAt(row, col)) {
        table.getEditorComponent().requestFocusInWindow();
      }
    }
  }
}
