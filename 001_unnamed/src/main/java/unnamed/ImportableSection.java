package unnamed;

/**
 * A module whose values can be taken from a section of an import document.
 */
public interface ImportableSection {

    void loadFromDocument(ImportDocument doc, ProcessContext p);
}
