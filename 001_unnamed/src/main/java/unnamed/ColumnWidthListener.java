package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.table.TableColumn;

/**
 * Keeps the width the user gives a form-table column as the width of its control's column in the
 * form (in units of ten pixels), so a rebuilt table opens with it.
 */
class ColumnWidthListener implements PropertyChangeListener {
    final TableBinder owner;

    ColumnWidthListener(TableBinder owner) {
        this.owner = owner;
    }

    public void propertyChange(PropertyChangeEvent evt) {
        if ("width".equals(evt.getPropertyName()) && evt.getSource() instanceof TableColumn) {
            TableColumn column = (TableColumn) evt.getSource();
            owner.form.setColumnWidth(owner.tableModel.visibleColumns[column.getModelIndex()], column.getWidth() / 10.0);
        }
    }
}
