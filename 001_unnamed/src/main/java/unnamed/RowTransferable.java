/*
 * Carries a snapshot of selected rows of a field group through the clipboard, either as the rows
 * themselves or as tab-separated text. Rows are cloned when taken and again when read by index. As
 * a result, later changes to the group do not reach the stored rows.
 */
package unnamed;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.swing.ListSelectionModel;

/**
 * Transferable rows of collection values
 */

public class RowTransferable implements Transferable {

  private static final Logger LOG =
          Logger.getLogger(RowTransferable.class.getName());

  public static final DataFlavor rowFlavor =
          new DataFlavor(ValueRow.class, "RowOfValues");
  private static DataFlavor[] flavors =
          {rowFlavor, DataFlavor.stringFlavor};

  private List<ValueRow> rows = new ArrayList<ValueRow>();
  private int columnCount = 0;

  /**
   * Creates an empty transferable.
   */
  public RowTransferable() {
  }

  /**
   * Each selected index below the group's row count is taken in order. A null group leaves the
   * transferable empty with zero columns.
   */
  public RowTransferable(FieldGroup group, ListSelectionModel selectionModel) {
    if (null != group) {
      columnCount = group.getColumnCount();

      for (int i = 0; i < group.getRowCount(); i++) {
        if (selectionModel.isSelectedIndex(i)) {
          rows.add((ValueRow) group.getRow(i).clone());
        }
      }
    }
  }

  /**
   * Returns a fresh clone, or null for an index past the end.
   */
  public ValueRow getRow(int i) {
    ValueRow row = rowAt(i);
    if (null != row) {
      return (ValueRow) row.clone();
    } else {
      return null;
    }
  }

  private ValueRow rowAt(int i) {
    if(i <rows.size()) {
      return rows.get(i);
    } else {
      return null;
    }
  }

  /**
   * Writes one line per row with columns separated by tabs; a column with no binding leaves an
   * empty field. Example: two columns holding a, b and c, d give "a", tab, "b", newline, "c", tab,
   * "d", newline.
   */
  private String toText() {
    StringBuffer buf = new StringBuffer();
    for(int i = 0; i < rows.size(); i++) {
      ValueRow row = rowAt(i);
      for(int j = 0; j < columnCount; j++) {
        ChangeBinding binding = row.getBinding(j);
        if(null != binding) {
          buf.append(binding.getText());
        }
        if(j < columnCount-1) {
          buf.append("\t");
        }
      }
      buf.append("\n");
    }
    return buf.toString();
  }

  public List<ValueRow> getRows() {
    // Returns the live list, not a copy.
    return rows;
  }

  public DataFlavor[] getTransferDataFlavors() {
    return flavors;
  }

  public boolean isDataFlavorSupported(DataFlavor df) {
    if (flavors[0].equals(df)) {
      return true;
    }
    if (flavors[1].equals(df)) {
      return true;
    }
    return false;
  }

  public Object getTransferData(DataFlavor df)
          throws UnsupportedFlavorException {
    if (! isDataFlavorSupported(df)) {
      throw new UnsupportedFlavorException(df);
    }
    // The row flavor hands out this object itself, and the string flavor gives the text form.
    if (flavors[0].equals(df)) {
      return this;
    }
    if (flavors[1].equals(df)) {
      return toText();
    }
    return null;
  }
}
