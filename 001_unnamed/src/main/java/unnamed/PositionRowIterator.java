package unnamed;

import java.util.logging.Logger;

/**
 * Steps through the table rows; after a row was removed the next step stays on the same index.
 */
public class PositionRowIterator implements PortfolioHolder {

    private static final Logger logger = Logger.getLogger(PositionRowIterator.class.getName());
    private KurslisteManager factory;
    private CellTable table;
    private Portfolio current;
    private int index;
    private String currentKey;
    private boolean removed;

    public PositionRowIterator(KurslisteManager factory, CellTable table, int rowIndex) {
        this.factory = factory;
        this.table = table;
        moveTo(rowIndex);
    }

    private void moveTo(int rowIndex) {
        current = factory.getRowBestandAt(table, rowIndex);
        index = rowIndex;
        currentKey = table.getRow(index).getName();
        removed = false;
    }

    public boolean isSaved() {
        if (isModified()) {
            // After a removal the iterator stays on the same index, because the later rows have
            // shifted up.
            moveTo(removed ? index : index + 1);
            return true;
        }
        return false;
    }

    /**
     * After a removal the current index already holds the next row, so the last row still counts
     * as valid. Otherwise a following row must exist.
     */
    public boolean isModified() {
        if (removed) {
            // check also last row
            return index < table.getRowCount();
        }
        return index < table.getRowCount() - 1;
    }

    public boolean isValid() {
        return table.getCurrentRow() >= 0;
    }

    public void reset() {
        if (current.getSecurity() != null && current.getSecurity().isActive() != table.getReportContext().getKind()) {
            factory.setBestand(current, null);
            // The row is removed only while the key at this index still matches, ignoring case.
            // Clearing the key prevents a second removal.
            if (table.getRow(index).getName().equalsIgnoreCase(currentKey)) {
                // only delete if same object
                table.removeRow(index);
                removed = true;
                currentKey = "";
                current = null;
            }
        } else {
            factory.setBestandForMode(current, table.getReportContext(), index);
        }
    }

    /** Adds an empty row after the last one, for the next step to move to. */
    public void createNext() {
        table.addRow();
    }

    public Portfolio getPortfolio() {
        return current;
    }
}
