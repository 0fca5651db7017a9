package unnamed;

/**
 * A module that prints as a section of the declaration: under its code, on the pages its print
 * layout lays out.
 */
public interface PrintableSection {

    String getSectionCode();

    /** Lays out the module's printed pages: createLayout, the fields of each page, printPage. */
    void buildLayout(Module module, ProcessContext context);
}
