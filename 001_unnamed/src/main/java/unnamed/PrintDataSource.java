package unnamed;

/**
 * A document whose data must be checked once before it is shown or printed.
 */
public interface PrintDataSource {

    boolean isVerified();

    /**
     * Checks the data; false refuses the document.
     *
     * @param pagePrintMode the program prints pages on behalf of another program
     * @param silent no message is shown
     * @param showErrors the errors found are shown
     */
    boolean verify(boolean pagePrintMode, boolean silent, boolean showErrors);

    /** The same for the data of the file at the path. */
    boolean verify(boolean pagePrintMode, boolean silent, boolean showErrors, String documentPath);
}
