package unnamed;

/**
 * The recursing flag stops recalculation from re-entering when calculate itself fires further
 * range changes.
 */
class RowChangeHandler extends RowUpdateListener
{
    private boolean recursing = false;
    /**
     * Read once when the handler is built, so later changes to this option have no effect;
     * isExtendedOption is read on every call.
     */
    private final boolean enabledOption = AppContext.getInstance().isOptionEnabled();

    final DepotContext handler;

    RowChangeHandler(DepotContext handler)
    {
        this.handler = handler;
    }

    @Override
    protected void onRangeChanged(int startRow, int endRow)
    {
        final boolean enabled = this.enabledOption && AppContext.getInstance().isExtendedOption();
        if (enabled
                && !recursing
                && !handler.isCalculating() 
                && !handler.isLoading())
        {
            // Cleared in finally, so a failing calculate does not block later recalculations.
            // Start rows at or beyond the model's row count are skipped.
            recursing = true;
            try
            {
                // only the first changed row is recalculated
                if (startRow < handler.table.getModel().getRowCount())
                {
                    handler.calculate(startRow);
                }
            }
            finally
            {
                recursing = false;
            }
        }
    }

    @Override
    protected void onRowChanged(int row)
    {
        handler.calculate(row);
    }

    @Override
    protected void onKeyRemoved(int row, String key)
    {
        final String id = handler.table.getModel().getRow(row).getKey();
        handler.keys.remove(id);
    }
}
