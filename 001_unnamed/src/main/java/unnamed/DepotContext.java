package unnamed;

import com.beltavia.tm.model.CH.ICHKursliste;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The securities table of one Kursliste mode of a document: reads and writes its rows as
 * portfolios through the row writer, values them from the Kursliste, and recalculates a row when
 * it changes. The module that registered it configures the table and the writer's columns.
 */
public class DepotContext {

    private static final Logger logger = Logger.getLogger(DepotContext.class.getName());

    private KurslisteManager owner;
    private ReportContext mode;
    private Module module;
    private final PositionCellWriter writer = new PositionCellWriter();
    private RowChangeHandler rowHandler;
    private boolean calculating;
    private boolean loading;

    /** The securities table. */
    CellTable table;

    /** The portfolios read from the rows, by row name. */
    final Map<String, Portfolio> keys = new HashMap<String, Portfolio>();

    public void setOwner(KurslisteManager owner) {
        this.owner = owner;
    }

    public void setReportContext(ReportContext mode) {
        this.mode = mode;
    }

    public ReportContext getMode() {
        return mode;
    }

    public void setModule(Module module) {
        this.module = module;
    }

    public Module getModule() {
        return module;
    }

    /** The table the depot's rows are in; the writer writes to it. */
    public void setTable(CellTable table) {
        this.table = table;
        table.setReportContext(mode);
        writer.setDepot(this);
        writer.setRowHandle(new RowHandle(table.getTableName()));
    }

    /** The row writer, whose columns the registering module sets. */
    public PositionCellWriter getWriter() {
        return writer;
    }

    /** The depot holds the tables its writers name. */
    public DepotContext getStore() {
        return this;
    }

    public CellTable getTable(RowHandle handle) {
        return table != null && table.getTableName().equals(handle.getTableName()) ? table : null;
    }

    /** Starts following the changes of the table's rows. */
    public void initialize() {
        if (table != null && rowHandler == null) {
            rowHandler = new RowChangeHandler(this);
            table.addRowListener(rowHandler);
        }
    }

    public void dispose() {
        if (table != null && rowHandler != null) {
            table.removeRowListener(rowHandler);
        }
        rowHandler = null;
        keys.clear();
        writer.reset();
    }

    public boolean supports(CellTable table) {
        return table != null && table == this.table;
    }

    public boolean isCalculating() {
        return calculating;
    }

    public boolean isLoading() {
        return loading;
    }

    public Portfolio getPortfolioAt(int row) {
        String key = table.getRow(row).getName();
        Portfolio portfolio = keys.get(key);
        if (portfolio == null) {
            portfolio = writer.loadPosition(row);
            keys.put(key, portfolio);
        }
        return portfolio;
    }

    /**
     * Writes the portfolio into the row, or into a new row at the end when row is null; with
     * skipDescription the description cell keeps its text.
     */
    public void setPortfolio(Integer row, Portfolio portfolio, boolean skipDescription) throws Exception {
        int index = row == null ? table.getRowCount() : row.intValue();
        if (row == null) {
            table.addRow();
        }
        loading = true;
        try {
            writer.writeRowCells(index, portfolio, skipDescription);
            keys.put(table.getRow(index).getName(), portfolio);
        } finally {
            loading = false;
        }
    }

    /** Values every row from the Kursliste and writes back the rows the handler processed. */
    public void calculate(ICHKursliste kursliste, ValuationHandler handler) {
        calculating = true;
        try {
            for (int row = 0; row < table.getRowCount(); row++) {
                Portfolio portfolio = getPortfolioAt(row);
                // the row as it stands, also when it was typed before the depot followed the table
                writer.writePosition(row, portfolio);
                if (handler.processPosition(module.getStammdata().getContext(), kursliste, portfolio)) {
                    setPortfolio(Integer.valueOf(row), portfolio, false);
                }
            }
        } catch (Exception e) {
            logger.log(Level.WARNING, "failed to calculate the depot " + mode, e);
        } finally {
            calculating = false;
        }
    }

    /**
     * Takes the row's changed cells into its portfolio and values it again; not while the depot
     * writes its rows itself.
     */
    public void calculate(int row) {
        if (calculating || loading) {
            return;
        }
        ICHKursliste kursliste = owner.createKursliste();
        calculating = true;
        try {
            Portfolio portfolio = getPortfolioAt(row);
            writer.writePosition(row, portfolio);
            if (kursliste.isValid(null)
                    && owner.getContext().processPosition(module.getStammdata().getContext(), kursliste, portfolio)) {
                setPortfolio(Integer.valueOf(row), portfolio, true);
            }
        } catch (Exception e) {
            logger.log(Level.WARNING, "failed to calculate row " + row + " of the depot " + mode, e);
        } finally {
            calculating = false;
            kursliste.dispose();
        }
    }

    /** The administration costs of the rows. */
    public List<SecurityHolding> getFees() {
        return writer.readRows();
    }

    public void setFees(List<SecurityHolding> fees) {
        writer.writeRows(fees);
    }

    /** The currency follows the amounts that are not in CHF. */
    public boolean isCurrencyShown() {
        return true;
    }

    public boolean isShowMainNumber() {
        return false;
    }

    /** The parts of a row's description are joined by it. */
    public String getSeparator() {
        return ", ";
    }

    public boolean isShowPercent() {
        return true;
    }

    public boolean isShowQuantity() {
        return false;
    }

    public boolean isShowRate() {
        return false;
    }

    public boolean isShowAmountValue() {
        return false;
    }

    public boolean isUseShortLabel() {
        return false;
    }

    public boolean isShowVoucherNumber() {
        return false;
    }

    public boolean isShowYearOnly() {
        return false;
    }
}
