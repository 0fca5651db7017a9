/*
 * Three hook methods with empty bodies: one before a step, one after a step and one for a list of
 * items. Calling them on this class has no effect unless a subclass overrides them.
 */
package unnamed;

import com.beltavia.app.tool.KeyValue;

import java.util.List;
import java.util.logging.Logger;

public class ValueHandler {
    private static final Logger logger = Logger.getLogger(ValueHandler.class.getName());

    public void beforeStep(CellTable table, int stepNr, Portfolio currentInvest) throws Exception {}
    public void afterStep(CellTable table, int stepNr, Portfolio currentInvest) throws Exception {}
    public void onItems(List<KeyValue<ColumnId, Object>>      items, Portfolio currentInvest) { }
}
