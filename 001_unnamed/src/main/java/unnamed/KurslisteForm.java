package unnamed;

import com.beltavia.app.tool.InstanceContext;

/**
 * A table form of the securities dialogs built in code: its table of cells, its element spec and
 * one control per column. A column can be edited where its control can. save keeps the values,
 * reset returns to the kept values unless they were saved.
 */
public class KurslisteForm implements TableCellHost {

    private final InstanceContext session;
    private final Section section;
    private final ControlSpec spec;
    private CellControl[] controls = new CellControl[0];
    private CellTable table;
    private Object[][] kept;
    private boolean saved;

    public KurslisteForm(InstanceContext session, Section section, ControlSpec spec) {
        this.session = session;
        this.section = section;
        this.spec = spec;
    }

    public void setControl(int column, CellControl control) {
        if (column >= controls.length) {
            CellControl[] grown = new CellControl[column + 1];
            System.arraycopy(controls, 0, grown, 0, controls.length);
            controls = grown;
        }
        controls[column] = control;
    }

    /** The column's control lets its values be edited. */
    boolean isColumnEditable(int column) {
        return column < controls.length && controls[column] != null && controls[column].isEditable();
    }

    public void setTable(CellTable table) {
        this.table = table;
        keep();
    }

    public CellTable getTable() {
        return table;
    }

    public CellTable getCellTable() {
        return table;
    }

    /** Keeps the values as they are now. */
    public void save() {
        keep();
        saved = true;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }

    /** Returns to the values last kept, unless they were saved since. */
    public void reset() {
        if (saved || kept == null) {
            return;
        }
        for (int row = 0; row < kept.length && row < table.getRowCount(); row++) {
            for (int column = 0; column < kept[row].length; column++) {
                table.getCell(row, column).setValue(kept[row][column]);
            }
        }
    }

    private void keep() {
        kept = new Object[table.getRowCount()][table.getColumnSpecs().size()];
        for (int row = 0; row < kept.length; row++) {
            for (int column = 0; column < kept[row].length; column++) {
                kept[row][column] = table.getCell(row, column).getValue();
            }
        }
    }
}
