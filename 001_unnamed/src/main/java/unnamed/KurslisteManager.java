/*
 * Keeps one DepotContext per report mode and routes table, portfolio and fee requests to the
 * handler whose mode matches. Handlers are created by register, initialized lazily by the first
 * data call through ensureInitialized, and disposed by reset, after which the next data call
 * initializes whatever was registered since. recalculate builds a kursliste from the session's
 * module, year and date and lets every handler calculate against it and the valuation handler. The
 * row and fee accessors catch every Throwable, log it as a warning and return null or do nothing
 * rather than throw.
 */
package unnamed;

import com.beltavia.tm.model.CH.ICHKursliste;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public class KurslisteManager
{
    private static final Logger LOG = Logger.getLogger(KurslisteManager.class.getName());

    private DocumentContext session;

    private ValuationHandler context;

    /**
     * Sorted by the keys' natural ordering, so every loop over the handlers, including
     * initialization and calculation, runs in mode order; register stores one handler per mode.
     */
    private Map<ReportContext, DepotContext> handlers;

    /**
     * Reset only by reset(). Handlers registered after the first ensureInitialized call and before
     * a reset are never initialized.
     */
    private boolean initialized = false;

    public KurslisteManager(final DocumentContext session, final ValuationHandler context)
    {
        this.session = session;
        this.context = context;
        handlers = new TreeMap<ReportContext, DepotContext>();
    }

    /**
     * Registers a handler for kursliste mode.
     *
     * @param mode the kursliste mode of the handler
     * @param module the module that defines the handler
     * @return the registered depot context
     * @throws IllegalStateException if a handler for the same mode exists for a different module
     */
    public DepotContext register(ReportContext mode, Module module)
    {
        // Re-registering a mode is allowed only for the same module, and then the old handler is
        // disposed and replaced by a fresh one. A different module makes the call throw before
        // anything changes.
        if (handlers.containsKey(mode))
        {
            DepotContext existing = handlers.get(mode);
            if (existing != null)
            {
                if (!existing.getModule().equals(module))
                {
                    throw new IllegalStateException("handler for kursliste mode '"
                                    + mode + "' is already defined by different module: "
                                    + existing.getModule());
                }
                // register same module
                existing.dispose();
            }
        }
        // Stored under handler.getMode() rather than the given mode, and findHandler matches on
        // that same getter.
        DepotContext handler = new DepotContext();
        handler.setOwner(this);
        handler.setReportContext(mode);
        handler.setModule(module);
        handlers.put(handler.getMode(), handler);
        return handler;
    }

    public void recalculate()
    {
        ensureInitialized();

        ICHKursliste kursliste = null;
        try
        {
            // end sits in the outer finally, so the busy state is closed even when creating the
            // kursliste or a handler throws.
            com.beltavia.app.tool.BusyState.begin();
            kursliste = createKursliste();

            if (kursliste != null)
            {
                try
                {
                    // A null or invalid kursliste skips all handlers without any warning; only
                    // exceptions are logged.
                    if (kursliste.isValid(session.getContext().getMainFrame()))
                    {
                        // Every handler gets the same kursliste and valuation handler, in mode
                        // order. If one throws, the later ones are skipped and the exception is
                        // logged below.
                        for (final DepotContext handler : handlers.values())
                        {
                            handler.calculate(kursliste, getContext());
                        }
                    }
                }
                finally
                {
                    // In its own finally, so the kursliste is released even when a handler's
                    // calculate fails.
                    kursliste.dispose();
                }
            }
        }
        catch (Exception e)
        {
            LOG.log(Level.WARNING, "failed to recalculate valoren", e);
        }
        finally
        {
            com.beltavia.app.tool.BusyState.end();
        }
    }

    /**
     * Package-private; recalculate calls it once per run and disposes the result. Each call builds
     * a new kursliste from the session's current year and date.
     */
    ICHKursliste createKursliste()
    {
        ICHKursliste kursliste =
                        KurslisteFactory.create(session.getContext().getMainModule(),
                                        session.getKurslisteYear(),
                                        session.getKurslisteDate());
        return kursliste;
    }

    public PositionRowIterator createView(CellTable table, int testRow)
    {
        return new PositionRowIterator(this, table, testRow);
    }

    public Portfolio getRowBestand(CellTable table)
    {
        return getRowBestandAt(table, table.getCurrentRow());
    }

    public Portfolio getRowBestandAt(CellTable table, int row)
    {
        ensureInitialized();
        Portfolio result = null;
        try
        {
            // Bounds are checked here: with 3 rows, a row of 3 or -1 is logged and null is
            // returned instead of reaching the handler.
            if (row < 0 || row >= table.getRowCount())
            {
                throw new Exception(String.format("invalid row index %d, table: %s ",
                                row, table));
            }
            // retrieve the handler for the kursliste mode, that is used
            // for retrieving information for the specified table
            DepotContext handler = findHandler(table.getReportContext());
            if (handler == null)
            {
                throw new Exception("no kursliste handling defined for table '"
                                + table + "', table mode: '" + table.getReportContext() + "'");
            }
            // The handler is picked by the table's mode, so two tables with the same mode read
            // from the same handler.
            result = handler.getPortfolioAt(row);
        }
        catch (Throwable t)
        {
            LOG.log(Level.WARNING,
                            "failed to get row bestand. table: " + table
                                            + ". " + t);
        }
        return result;
    }

    public void setRowBestand(CellTable table, Portfolio bestandRow)
    {
        ensureInitialized();
        try
        {
            // Only a negative current row is rejected here; no upper bound is checked before
            // setBestandForMode.
            int row = table.getCurrentRow();
            if (row < 0)
            {
                throw new Exception("current row index < 0, table: "
                                + table);
            }
            // retrieve the handler for the kursliste mode, that is used
            // for retrieving information for the specified table
            setBestandForMode(bestandRow, table.getReportContext(), row);
        }
        catch (Throwable t)
        {
            LOG.log(Level.WARNING,
                            "failed to set row bestand. table: " + table + ". "
                                            + t);
        }
    }

    public void setBestand(Portfolio bestandRow, Integer row)
    {
        ensureInitialized();
        
        try {
            if(bestandRow.getSecurity() == null)
                throw new Exception("Wertschrift is null. Impossible to determine KurslisteMode.");
            
            // The mode comes from the security, not from a table. A security supporting DA mode
            // goes to DA_1 when that handler exists, else to DA_2. Any other security, or no
            // matching handler, ends in a KurslisteModeException, which is only logged.
            ReportContext kurslisteMode = null;
            
            if (bestandRow.getSecurity().supportsDaMode()) {  
                    if(findHandler(ReportContext.DA_1) != null)
                        kurslisteMode = ReportContext.DA_1;
                    else if(findHandler(ReportContext.DA_2) != null)
                        kurslisteMode = ReportContext.DA_2;
                    else
                        kurslisteMode = null;
            }
            
            if(kurslisteMode == null)
                throw new KurslisteModeException("Unable to find the matching kurslistemode (or not implemented).");
            
            setBestandForMode(bestandRow, kurslisteMode, row);

        } catch (Throwable t) {
            LOG.log(Level.WARNING,
                "failed to set row bestand. "    
                                    + t);
        }
    }
    
    /**
     * row is passed on unchanged, even when null, and the third argument to setPortfolio is always
     * false here.
     */
    public void setBestandForMode(Portfolio bestandRow, ReportContext mode, Integer row)
    {
        ensureInitialized();
        try
        {
            // retrieve the handler for the kursliste mode, that is used
            // for retrieving information for the specified table
            DepotContext handler = findHandler(mode);
            if (handler == null)
            {
                throw new Exception("no kursliste handling defined for KurslisteMode: '"
                                + mode + "'");
            }
            handler.setPortfolio(row, bestandRow, false);
        }
        catch (Throwable t)
        {
            LOG.log(Level.WARNING,
                "failed to set row bestand. kurslistemode: " + mode + ". "
                                    + t);
        }

    }

    public List<SecurityHolding> getVerwaltungskosten(CellTable table)
    {
        ensureInitialized();
        // Stays null when no handler matches or the handler throws, so callers get null rather
        // than an empty list.
        List<SecurityHolding> result = null;
        try
        {
            // retrieve the handler for the kursliste mode, that is used
            // for retrieving information for the specified table
            DepotContext handler = findHandler(table.getReportContext());
            if (handler == null)
            {
                throw new Exception("no kursliste handling defined for table '"
                                + table + "', table mode: '" + table.getReportContext()
                                + "'");
            }
            result = handler.getFees();
        }
        catch (Throwable t)
        {
            LOG.log(Level.WARNING,
                            "failed to get verwaltungskosten. table: "
                                            + table + ". " + t);
        }
        return result;
    }

    public void setVerwaltungskosten(CellTable table,
                    List<SecurityHolding> verwaltungskostenRowList)
    {
        ensureInitialized();
        try
        {
            // retrieve the handler for the kursliste mode, that is used
            // for retrieving information for the specified table
            DepotContext handler = findHandler(table.getReportContext());
            if (handler == null)
            {
                throw new Exception("no kursliste handling defined for table '"
                                + table + "', table mode: '" + table.getReportContext()
                                + "'");
            }
            handler.setFees(verwaltungskostenRowList);
        }
        catch (Throwable t)
        {
            LOG.log(Level.WARNING,
                            "failed to get verwaltungskosten. table: "
                                            + table + ". " + t);
        }
    }

    /**
     * finds a handler for a kursliste mode.
     * 
     * @param mode the kursliste mode, for which the handler should be found
     * @return the found handler
     */
    private DepotContext findHandler(ReportContext mode)
    {
        // Linear scan comparing modes by identity (==); the first match in map order wins, and
        // null means none matched.
        DepotContext foundHandler = null;
        for (final DepotContext handler : handlers.values())
        {
            if (mode == handler.getMode())
            {
                foundHandler = handler;
                break;
            }
        }
        return foundHandler;
    }

    private void ensureInitialized()
    {
        if (initialized)
        {
            return;
        }
        // The flag is set before the loop, so a call reached from inside a handler's initialize
        // returns at once. If one initialize throws, the remaining handlers stay uninitialized and
        // are not retried until reset.
        initialized = true;
        for (final DepotContext handler : handlers.values())
        {
            handler.initialize();
        }
    }

    public ValuationHandler getContext()
    {
        return context;
    }

    public void reset()
    {
        // Handlers are disposed before the map is cleared. Clearing the flag lets the next data
        // call initialize whatever is registered afterwards.
        for (DepotContext manager : handlers.values()) {
            manager.dispose();
        }
        handlers.clear();
        initialized = false;
    }

    public boolean supports(CellTable table)
    {
        // False when no handler is registered; true as soon as any handler accepts the table.
        boolean result = false;
        for (DepotContext handler : handlers.values())
        {
            if (handler.supports(table))
            {
                result = true;
                break;
            }
        }
        return result;
    }
}
