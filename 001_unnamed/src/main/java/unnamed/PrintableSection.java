package unnamed;

/**
 * A module that is printed as a section of its own, under its code.
 */
public interface PrintableSection {

    String getSectionCode();

    /** Lays out the printed pages of the module d. */
    void buildLayout(Module d, ProcessContext p);
}
