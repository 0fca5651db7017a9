package unnamed;

import java.util.Map;

/**
 * The values read from a printed or scanned declaration, by section.
 */
public class ImportDocument {

    private final Map<String, ImportSection> sections;

    public ImportDocument(Map<String, ImportSection> sections) {
        this.sections = sections;
    }

    /** The section of the name; null when the document lacks it. */
    public ImportSection getSection(String name) {
        return sections.get(name);
    }
}
