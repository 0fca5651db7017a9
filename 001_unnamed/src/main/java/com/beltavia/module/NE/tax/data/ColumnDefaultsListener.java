/*
 * Puts default values into child-table rows that have a name and a birth date but empty columns 5
 * to 8, and does so on every change of the table. When the personal data is viewable, columns 5
 * and 6 are deselected and marked modified, and columns 7 and 8 get 1. In every matching case the
 * table then fires a change. The listener unregisters itself for the whole pass so that these
 * change events do not re-enter it.
 */
package com.beltavia.module.NE.tax.data;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import unnamed.CellTable;

class ColumnDefaultsListener implements PropertyChangeListener {

    private CellTable table;

    /**
     * Default for column 7. It is set to 1 in the constructor and not changed afterwards. The
     * import maps code "D" to this same value 1 for column 7.
     */
    private int firstValue;

    /**
     * Default for column 8, also 1; the import maps code "C" to 1 for column 8.
     */
    private int secondValue;
    final DeclarationPage page;

    public ColumnDefaultsListener(DeclarationPage p) {
        this.page = p;
        firstValue = 1;
        secondValue = 1;
        table = p.field(FieldKeys.CHILD_TABLE);

        table.addTableListener(this);
    }

    public void propertyChange(PropertyChangeEvent ev) {
        table.removeTableListener(this);

        for (int row = 0; row < table.getRowCount(); row++) {

            if (table.getCell(row, FieldKeys.CHILD_NAME).isEmpty() == false && table.getCell(row, FieldKeys.CHILD_BIRTH_DATE).isEmpty() == false
                    && table.getCell(row, FieldKeys.CHILD_COLUMN_5).isEmpty() ==  true && table.getCell(row, FieldKeys.CHILD_COLUMN_6).isEmpty() ==  true
                    && table.getCell(row, FieldKeys.CHILD_COLUMN_7).isEmpty() ==  true && table.getCell(row, FieldKeys.CHILD_COLUMN_8).isEmpty() ==  true

            ) {


                if (page.taxData.findPersonalData().isViewable()) {
                    table.getCell(row, FieldKeys.CHILD_COLUMN_5).setSelected(false);
                    table.getCell(row, FieldKeys.CHILD_COLUMN_5).markModified();
                    table.getCell(row, FieldKeys.CHILD_COLUMN_5).fireChanged();

                    table.getCell(row, FieldKeys.CHILD_COLUMN_6).setSelected(false);
                    table.getCell(row, FieldKeys.CHILD_COLUMN_6).markModified();
                    table.getCell(row, FieldKeys.CHILD_COLUMN_6).fireChanged();

                    table.getCell(row, FieldKeys.CHILD_COLUMN_7).setIntValue(firstValue);
                    table.getCell(row, FieldKeys.CHILD_COLUMN_7).fireChanged();
                    table.getCell(row, FieldKeys.CHILD_COLUMN_8).setIntValue(secondValue);
                    table.getCell(row, FieldKeys.CHILD_COLUMN_8).fireChanged();
                }

                // This fires for every matching row, even when the data is not viewable and no
                // cell was changed. The listener is detached at this point, so the event does not
                // come back to it.
                table.fireChanged();
            }
        }
        table.addTableListener(this);
    }
}
