package unnamed;

/**
 * The rows of a liabilities table for the business debts. Both liability modules read the same
 * table, the private one first: the items here have names of their own, so that each module keeps
 * its own debts, and business debts read back from a declaration take the rows after the last
 * filled one.
 */
public class BusinessValueSource extends LiabilityValueSource {

    public BusinessValueSource(CellTable table) {
        super(table);
    }

    @Override
    protected String itemName(TableRow row) {
        return "Business." + row.getName();
    }

    @Override
    public void reset() {
        super.reset();
        CellTable table = getGroups()[0];
        int filled = table.getRowCount();
        while (filled > 0 && table.getRow(filled - 1).isEmpty()) {
            filled--;
        }
        counts.put(table.getName(), Integer.valueOf(filled));
    }
}
