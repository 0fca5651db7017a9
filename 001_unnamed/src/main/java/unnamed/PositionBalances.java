package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The holding of a security through the period: the opening quantity, the movements of the table
 * of stock movements, the closing quantity they give, the closing quantity of the bank statement
 * (which follows the editor's taxable amount) and their difference.
 */
public class PositionBalances implements PropertyChangeListener {

    public static final String DATE_COLUMN = DepositTableNames.dateColumn;
    public static final String QUANTITY_COLUMN = DepositTableNames.quantityColumn;
    /** The column whose title follows the kind of security: pieces or nominal value. */
    public static final String DETAIL_KEY = DepositTableNames.quantityColumn;

    private final CellTable table;
    private final DateRange period;
    private final IntegerCell countCell = new IntegerCell();
    private final BindableModel ownerCell = new BindableModel();
    private final DoubleCell openingQuantity = new DoubleCell();
    private final DoubleCell movements = new DoubleCell();
    private final DoubleCell endQuantity = new DoubleCell();
    private final DoubleCell quantityCell = new DoubleCell();
    private final DoubleCell difference = new DoubleCell();
    private final BooleanCell printNoDetails = new BooleanCell();
    private final RowUpdateListener tableListener = new RowUpdateListener() {
        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            update();
        }
    };

    public PositionBalances(CellTable table, DateRange period) {
        this.table = table;
        this.period = period;
        countCell.setReadOnly(true);
        ownerCell.setReadOnly(true);
        movements.setReadOnly(true);
        endQuantity.setReadOnly(true);
        difference.setReadOnly(true);
        openingQuantity.addValueListener(this);
        quantityCell.addValueListener(this);
        table.addRowListener(tableListener);
        update();
    }

    public void propertyChange(PropertyChangeEvent evt) {
        update();
    }

    /** Works out the movements of the period, the closing quantity and the difference. */
    private void update() {
        List<TimedValue> transactions = getTransactions(true, true);
        Double sum = null;
        for (TimedValue transaction : transactions) {
            sum = (sum == null ? 0.0 : sum.doubleValue()) + transaction.getAmount().doubleValue();
        }
        movements.setValue(sum);
        Double end = openingQuantity.isEmpty() && sum == null ? null
                : Double.valueOf(openingQuantity.getDoubleValue() + (sum == null ? 0.0 : sum.doubleValue()));
        endQuantity.setValue(end);
        difference.setValue(end == null ? null : Double.valueOf(end.doubleValue() - quantityCell.getDoubleValue()));
    }

    /**
     * The movements of the table, ordered by date: with completeOnly only rows with a date and a
     * quantity, with inPeriodOnly only those dated in the period.
     */
    public List<TimedValue> getTransactions(boolean completeOnly, boolean inPeriodOnly) {
        List<TimedValue> transactions = new ArrayList<TimedValue>();
        int dateColumn = table.getColumnIndex(DATE_COLUMN);
        int quantityColumn = table.getColumnIndex(QUANTITY_COLUMN);
        int reasonColumn = table.getColumnIndex(DepositTableNames.reasonColumn);
        for (int row = 0; row < table.getRowCount(); row++) {
            TimedValue transaction = new TimedValue(((DateField) table.getCell(row, dateColumn)).getDate(),
                    ((DoubleCell) table.getCell(row, quantityColumn)).getValue(), table.getCell(row, reasonColumn).getText());
            if ((!completeOnly || transaction.isComplete())
                    && (!inPeriodOnly || period.contains(transaction.getDate()))) {
                transactions.add(transaction);
            }
        }
        Collections.sort(transactions, new Comparator<TimedValue>() {
            public int compare(TimedValue a, TimedValue b) {
                return a.getDate() == null || b.getDate() == null ? 0 : a.getDate().compareTo(b.getDate());
            }
        });
        return transactions;
    }

    /** Fills the opening quantity, the movements and the print option from the stored history. */
    public void load(HoldingHistory history) {
        openingQuantity.setValue(history.getInitialQuantity());
        printNoDetails.setValue(Boolean.valueOf(history.isPrintNoDetails()));
        table.setRowCount(history.getTransactions().size());
        int typeColumn = table.getColumnIndex(DepositTableNames.typeColumn);
        int row = 0;
        for (TimedValue transaction : history.getTransactions()) {
            table.getCell(row, table.getColumnIndex(DATE_COLUMN)).setValue(transaction.getDate());
            table.getCell(row, table.getColumnIndex(QUANTITY_COLUMN)).setValue(transaction.getAmount());
            if (typeColumn != -1 && transaction.getAmount() != null) {
                table.getCell(row, typeColumn).setValue(transaction.getAmount().doubleValue() < 0 ? "SUB" : "ADD");
            }
            table.getCell(row, table.getColumnIndex(DepositTableNames.reasonColumn)).setValue(transaction.getText());
            row++;
        }
        update();
    }

    /** Stores the opening quantity, the complete movements, the closing quantity and the print option. */
    public void save(HoldingHistory history) {
        history.setInitialQuantity(openingQuantity.getValue());
        history.setFinalQuantity(endQuantity.getValue());
        history.setPrintNoDetails(printNoDetails.getBooleanValue());
        history.getTransactions().clear();
        history.getTransactions().addAll(getTransactions(true, false));
    }

    public CellTable getTransactionTable() {
        return table;
    }

    /** The valor number, following the editor's. */
    public IntegerCell getCountCell() {
        return countCell;
    }

    /** The company and title, following the editor's. */
    public BindableModel getOwnerCell() {
        return ownerCell;
    }

    /** The closing quantity of the bank statement, following the editor's taxable amount. */
    public DoubleCell getQuantityCell() {
        return quantityCell;
    }

    public DoubleCell getOpeningQuantity() {
        return openingQuantity;
    }

    /** The sum of the movements of the period. */
    public DoubleCell getZuAbgaengeField() {
        return movements;
    }

    /** The closing quantity the opening quantity and the movements give. */
    public DoubleCell getEndQuantity() {
        return endQuantity;
    }

    /** The closing quantity worked out less the one of the bank statement. */
    public DoubleCell getDifference() {
        return difference;
    }

    public BooleanCell getPrintNoDetailsField() {
        return printNoDetails;
    }
}
