package unnamed;

/**
 * The family facts of a document; initialize runs once, when the facts are made.
 */
public abstract class AbstractFamilyInfo implements IFamilyInfo {

    private DocumentContext document;

    protected AbstractFamilyInfo(TaxDataNP document) {
        this.document = document;
        initialize();
    }

    public DocumentContext getDocument() {
        return document;
    }

    protected void initialize() {
    }

    public void dispose() {
        document = null;
    }
}
