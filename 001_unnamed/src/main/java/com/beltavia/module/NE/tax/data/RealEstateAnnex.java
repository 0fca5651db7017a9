package com.beltavia.module.NE.tax.data;

import unnamed.BindableModel;
import unnamed.BooleanCell;
import unnamed.CellTable;
import unnamed.DoubleCell;
import unnamed.FieldKey;

/**
 * An annex of real estate: a table of the buildings with their rental income, their maintenance
 * costs and whether a management company keeps their accounts.
 */
public class RealEstateAnnex extends AnnexModule {

    /** Maintenance costs above this amount need the invoices enclosed. */
    static final double HIGH_MAINTENANCE = 5000;

    static final FieldKey<BindableModel> DESIGNATION = new FieldKey<BindableModel>("DESIGNATION", BindableModel.class);
    static final FieldKey<DoubleCell> RENTAL_INCOME = new FieldKey<DoubleCell>("RENTAL_INCOME", DoubleCell.class);
    static final FieldKey<DoubleCell> MAINTENANCE_COSTS = new FieldKey<DoubleCell>("MAINTENANCE_COSTS", DoubleCell.class);
    static final FieldKey<BooleanCell> MANAGED = new FieldKey<BooleanCell>("MANAGED", BooleanCell.class);
    static final FieldKey<CellTable> BUILDINGS = new FieldKey<CellTable>("BUILDINGS", CellTable.class, DESIGNATION,
            RENTAL_INCOME, MAINTENANCE_COSTS, MANAGED);

    RealEstateAnnex(TaxData taxData, int code, String name) {
        super(taxData, code, name);
        addKeys(RealEstateAnnex.class);
    }

    /** The buildings of the annex. */
    public CellTable getEntries() {
        return field(BUILDINGS);
    }

    /** Whether a building's accounts are kept by a management company, whose statement is enclosed. */
    public boolean needsManagementStatement() {
        for (int row = 0; row < getEntries().getRowCount(); row++) {
            if (((BooleanCell) getEntries().getCell(row, MANAGED)).getBooleanValue()) {
                return true;
            }
        }
        return false;
    }

    public boolean hasHighMaintenanceCosts() {
        for (int row = 0; row < getEntries().getRowCount(); row++) {
            if (getEntries().getCell(row, MAINTENANCE_COSTS).getDoubleValue() > HIGH_MAINTENANCE) {
                return true;
            }
        }
        return false;
    }

    /**
     * The annex's part of the barcode, then the number of buildings of the annex it completes
     * ("name.REF=count;", the rows filled in).
     */
    public String getBarcodeData(CellTable entries) {
        int count = 0;
        for (int row = 0; row < entries.getRowCount(); row++) {
            count += isRowFilled(entries, row) ? 1 : 0;
        }
        return getBarcodeData() + getName() + ".REF=" + count + ";\n";
    }
}
