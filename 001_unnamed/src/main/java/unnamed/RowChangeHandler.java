/*
 * Forwards row events to its DepotContext. An added row is recalculated only when both options are
 * enabled and the handler is neither calculating nor loading. An updated row is always
 * recalculated, and a removed row's key is dropped from the handler's keys.
 */
package unnamed;

class RowChangeHandler extends RowUpdateListener
{
    private boolean recursing = false;
    /**
     * Read once at construction, while the extended option is read on every add.
     */
    private final boolean enabledOption = AppContext.getInstance().isOptionEnabled();

    final DepotContext handler;

    RowChangeHandler(DepotContext handler)
    {
        this.handler = handler;
    }

    @Override
    protected void rowAdded(int startRow)
    {
        final boolean enabled = this.enabledOption && AppContext.getInstance().isExtendedOption();
        if (enabled
                && !recursing
                && !handler.isCalculating() 
                && !handler.isLoading())
        {
            // Set around the calculation so that an add event fired during it is ignored.
            recursing = true;
            try
            {
                // only the first changed row is recalculated
                if (startRow < handler.table.getRowCount())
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
    protected void onRowUpdated(int row, int column)
    {
        handler.calculate(row);
    }

    @Override
    protected void rowRemoved(int row, String key)
    {
        // the row is gone already; its key names it
        final String id = key;
        handler.keys.remove(id);
    }
}
