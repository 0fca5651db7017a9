package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The values of a record read from another program's or year's file, by their names ("NameSt",
 * "PLZ", ...).
 */
public class ImportRecord {

    private final Map<String, String> values;

    public ImportRecord(Map<String, String> values) {
        this.values = new HashMap<String, String>(values);
    }

    /** null for a name the record lacks. */
    public String getValue(String name) {
        return values.get(name);
    }
}
