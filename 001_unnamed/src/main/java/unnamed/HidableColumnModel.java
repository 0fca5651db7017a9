package unnamed;

import java.util.Arrays;
import java.util.Hashtable;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

class HidableColumnModel extends DefaultTableColumnModel {
  /**
   * Keyed by model index; a hidden column is removed from the model but kept here, so showColumn
   * can add the same TableColumn back.
   */
  private Hashtable<Integer, TableColumn> hiddenColumns;

  public HidableColumnModel() {
    hiddenColumns = new Hashtable<Integer, TableColumn>();
  }

  /**
   * Returns the hidden state of the column.
   *
   * @param modelIndex the index of the column
   * @return true if the column is hidden, false otherwise
   */
  public boolean isHidden(int modelIndex) {
    Integer key = modelIndex;
    return hiddenColumns.containsKey(key);
  }

  /**
   * Hides the column with the specified model index and remembers it
   * so that it can be shown again.
   *
   * @param modelIndex the index of the column in the model
   */
  public void hideColumn(int modelIndex) {
    for (int i = 0; i < getColumnCount(); i++) {
      TableColumn tc = getColumn(i);
      if (tc.getModelIndex() == modelIndex) {
        hiddenColumns.put(tc.getModelIndex(), tc);
        removeColumn(tc);
      }
    }
  }

  /**
   * Shows the hidden column with the specified model index again at
   * its position in model order.
   *
   * @param modelIndex the index of the column in the model
   */
  public void showColumn(int modelIndex) {
    Integer key = modelIndex;
    if (hiddenColumns.containsKey(key)) {
      TableColumn tc = hiddenColumns.remove(key);
      // addColumn appends at the end of the view; the column is moved into place below.
      addColumn(tc);

      // The sorted model indices give the target view position. With visible 0, 2, 3 and column 1
      // shown again, the view is 0, 2, 3, 1 and the sorted list is 0, 1, 2, 3, so the column moves
      // from position 3 to 1.
      int[] columns = new int[getColumnCount()];
      for (int i = 0; i < getColumnCount(); i++) {
        TableColumn current = this.getColumn(i);
        columns[i] = current.getModelIndex();
      }
      Arrays.sort(columns);

      // The last position is skipped: a column with the highest model index already sits at the
      // end.
      for (int i = 0; i < columns.length - 1; i++) {
        if (columns[i] == tc.getModelIndex()) {
          moveColumn(getColumnCount() - 1, i);
          break;
        }
      }
    }
  }
}
