package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * A list of value rows; for a form table these are its row groups.
 */
public class ValueTable {
    private final List<ValueRow> rows;

    public ValueTable(ValueRow... rows) {
        this.rows = Arrays.asList(rows);
    }

    public int getRowCount() {
        return rows.size();
    }

    public ValueRow getRow(int index) {
        return rows.get(index);
    }

    public int getGroupCount() {
        return getRowCount();
    }

    public ValueRow getGroup(int index) {
        return getRow(index);
    }
}
