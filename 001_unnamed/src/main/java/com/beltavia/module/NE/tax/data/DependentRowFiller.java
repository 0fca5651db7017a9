/*
 * Copies dependent records from the tax data's dependents info table into the page's dependent
 * table. Only columns 2, 3 and 5 of each row are filled; the other columns are left to the user or
 * the import.
 */
package com.beltavia.module.NE.tax.data;

import unnamed.CellTable;
import unnamed.DependentInfo;
import unnamed.InfoRow;
import unnamed.TableFiller;

class DependentRowFiller extends TableFiller {
    public DependentRowFiller(DeclarationPage p) {
        super(p.taxData.getInfoTables().dependents, p.field(FieldKeys.DEPENDENT_TABLE));
        this.page = p;
    }

    @Override
    protected void fillRow(CellTable myRow, int row, InfoRow tableInformationRow) {
        // Each source record must be a DependentInfo for this cast to succeed.
        DependentInfo r = (DependentInfo) tableInformationRow;
        setCell(myRow.getCell(row, FieldKeys.DEPENDENT_COLUMN_2), r.column2);
        setCell(myRow.getCell(row, FieldKeys.DEPENDENT_COLUMN_3), r.column3);
        setCell(myRow.getCell(row, FieldKeys.DEPENDENT_COLUMN_5), r.column5);
    }

    final DeclarationPage page;
}
