/*
 * Copies child records from the tax data's children info table into the page's child table. Both
 * tables are handed to the TableFiller base in the constructor, and this class overrides its
 * per-row fillRow hook. That hook receives the target table, the row index and the source record.
 * Name, first name and birth date are copied in every mode; the remaining columns are copied only
 * in extended mode.
 */
package com.beltavia.module.NE.tax.data;

import unnamed.AppContext;
import unnamed.CellTable;
import unnamed.ChildInfo;
import unnamed.InfoRow;
import unnamed.TableFiller;

class ChildRowFiller extends TableFiller {

    final DeclarationPage page;

    public ChildRowFiller(DeclarationPage p) {
        super(p.taxData.getInfoTables().children, p.field(FieldKeys.CHILD_TABLE));
        this.page = p;
    }

    @Override
    protected void fillRow(CellTable myRow, int row, InfoRow tableInformationRow) {
        // The cast requires every record of the children info table to be a ChildInfo; any other
        // row type throws ClassCastException here.
        ChildInfo r = (ChildInfo) tableInformationRow;
        setCell(myRow.getCell(row, FieldKeys.CHILD_NAME), r.name);
        setCell(myRow.getCell(row, FieldKeys.CHILD_FIRST_NAME), r.firstName);
        setCell(myRow.getCell(row, FieldKeys.CHILD_BIRTH_DATE), r.birthDate);

        // Outside extended mode these cells are left as they are, not cleared. Columns 7 and 8 are
        // not written here in either mode; ColumnDefaultsListener puts defaults into them.
        if (AppContext.getInstance().isExtendedMode()) {
            setCell(myRow.getCell(row, FieldKeys.CHILD_COLUMN_11), r.column11);
            setCell(myRow.getCell(row, FieldKeys.CHILD_COLUMN_12), r.column12);
            setCell(myRow.getCell(row, FieldKeys.CHILD_COLUMN_9), r.column9);
            setCell(myRow.getCell(row, FieldKeys.CHILD_COLUMN_10), r.column10);

            setCell(myRow.getCell(row, FieldKeys.CHILD_SUPPORT_1), r.support1);
            setCell(myRow.getCell(row, FieldKeys.CHILD_SUPPORT_2), r.support2);
            setCell(myRow.getCell(row, FieldKeys.CHILD_SUPPORT_3), r.support3);

            setCell(myRow.getCell(row, FieldKeys.CHILD_CUSTODY_1), r.custody1);
            setCell(myRow.getCell(row, FieldKeys.CHILD_CUSTODY_2), r.custody2);
            setCell(myRow.getCell(row, FieldKeys.CHILD_CUSTODY_3), r.custody3);
            setCell(myRow.getCell(row, FieldKeys.CHILD_CUSTODY_4), r.custody4);

            setCell(myRow.getCell(row, FieldKeys.CHILD_COLUMN_5), r.column5);
            setCell(myRow.getCell(row, FieldKeys.CHILD_COLUMN_6), r.column6);
            setCell(myRow.getCell(row, FieldKeys.CHILD_COLUMN_13), r.column13);
        }
    }

}
