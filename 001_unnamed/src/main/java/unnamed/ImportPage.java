package unnamed;

import java.util.Map;

/**
 * One page of a section of an import document: its values under their codes (e.g. "A020").
 */
public class ImportPage {

    private final Map<String, String> values;

    public ImportPage(Map<String, String> values) {
        this.values = values;
    }

    /** The value of the code; null when the page lacks it. */
    public String getValue(String code) {
        return values.get(code);
    }
}
