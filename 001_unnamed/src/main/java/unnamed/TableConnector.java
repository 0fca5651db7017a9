package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Map;

/**
 * Carries the mapped columns of the source table over to the target table: the target keeps as
 * many rows as the source, and each mapped cell the source's value. The other columns of the
 * target are left as they are.
 */
public class TableConnector implements PropertyChangeListener {

    private final ColumnMapping mapping;
    private final CellTable source;
    private final CellTable target;

    public TableConnector(ColumnMapping mapping, CellTable source, CellTable target) {
        this.mapping = mapping;
        this.source = source;
        this.target = target;
        source.addTableListener(this);
        source.addStructureListener(this);
        propertyChange(null);
    }

    public void propertyChange(PropertyChangeEvent evt) {
        while (target.getRowCount() > source.getRowCount()) {
            target.removeRow(target.getRowCount() - 1);
        }
        while (target.getRowCount() < source.getRowCount() && target.addRow()) {
        }
        for (int row = 0; row < target.getRowCount(); row++) {
            for (Map.Entry<FieldKey<?>, FieldKey<?>> column : mapping.getColumns().entrySet()) {
                target.getCell(row, column.getValue()).setValue(source.getCell(row, column.getKey()).getValue());
            }
        }
    }
}
