package com.beltavia.module.NE.tax.data;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import unnamed.BooleanColumn;
import unnamed.CellTable;
import unnamed.ColumnKey;
import unnamed.DepotContext;
import unnamed.NumericColumn;
import unnamed.PositionCellWriter;
import unnamed.ReportContext;

/**
 * Annex 1 (module "WH"): the securities and their total, and the lottery winnings; its fields are
 * those of SecuritiesField.
 */
public class SecuritiesAnnex extends AnnexModule {

    public SecuritiesAnnex(TaxData taxData) {
        super(taxData, 15, "WH");
        addKeys(SecuritiesField.class);
    }

    /** Whether securities are held, for which the banks' tax statements are enclosed. */
    public boolean hasBankStatements() {
        return getField(SecuritiesField.SECURITIES_TOTAL).getDoubleValue() > 0;
    }

    /**
     * The securities list is the document's table of the Kursliste mode WV: its rows are read and
     * written as portfolios through the depot's row writer, and the program knows it under the
     * annex's code. The total is the sum of its tax values. The management-costs page reads and
     * writes the rows' administration costs, flat flag and interest on savings.
     */
    @Override
    public void createListeners() {
        final CellTable table = field(SecuritiesField.SECURITIES);
        DepotContext depot = ((TaxData) getStammdata()).getManager().register(ReportContext.WV, this);
        depot.setTable(table);
        PositionCellWriter writer = depot.getWriter();
        writer.setIdColumn(new ColumnKey(SecuritiesField.SECURITIES_PORTFOLIO.getName()));
        writer.setValorColumn(new ColumnKey(SecuritiesField.SECURITIES_VALOR.getName()));
        writer.setDescriptionColumn(new ColumnKey(SecuritiesField.SECURITIES_DESCRIPTION.getName()));
        writer.setQuantityColumn(new NumericColumn(SecuritiesField.SECURITIES_QUANTITY.getName()));
        writer.setRateColumn(new NumericColumn(SecuritiesField.SECURITIES_UNIT_VALUE.getName()));
        writer.setAccruedColumn(new NumericColumn(SecuritiesField.SECURITIES_TAX_VALUE.getName()));
        writer.setValueColumn(new NumericColumn(SecuritiesField.SECURITIES_ADMIN_COSTS.getName()));
        writer.setFlagColumn(new BooleanColumn(SecuritiesField.SECURITIES_NO_FLAT_COSTS.getName()));
        writer.setAccruedRateColumn(new NumericColumn(SecuritiesField.SECURITIES_INTEREST_ON_SAVINGS.getName()));
        getStammdata().putTable(getCode(), table);

        field(SecuritiesField.SECURITIES_TOTAL).setReadOnly(true);
        PropertyChangeListener totalListener = new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                updateTotal(table);
            }
        };
        table.addTableListener(totalListener);
        table.addStructureListener(totalListener);
        updateTotal(table);
    }

    /** A row's stored portfolio is what the securities dialogs keep, not a value the tax office reads. */
    @Override
    protected boolean isBarcodeColumn(CellTable table, int column) {
        return column != table.getColumnIndex(SecuritiesField.SECURITIES_PORTFOLIO);
    }

    /** The sum of the rows' tax values; empty while no row has one. */
    private void updateTotal(CellTable table) {
        Double total = null;
        for (int row = 0; row < table.getRowCount(); row++) {
            if (!table.getCell(row, SecuritiesField.SECURITIES_TAX_VALUE).isEmpty()) {
                total = (total == null ? 0 : total.doubleValue())
                        + table.getCell(row, SecuritiesField.SECURITIES_TAX_VALUE).getDoubleValue();
            }
        }
        field(SecuritiesField.SECURITIES_TOTAL).setValue(total);
    }
}
