package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Pairs the columns of one table with the columns of another.
 */
public class ColumnMapping {

    private final Map<FieldKey<?>, FieldKey<?>> columns = new LinkedHashMap<FieldKey<?>, FieldKey<?>>();

    public void map(FieldKey<?> from, FieldKey<?> to) {
        columns.put(from, to);
    }

    Map<FieldKey<?>, FieldKey<?>> getColumns() {
        return columns;
    }
}
