package unnamed;

/**
 * A stored declaration kept in memory, read into a document only when its values are taken over.
 */
public class DeclarationData {

    private byte[] data;

    public DeclarationData(byte[] data) {
        this.data = data;
    }

    /** A stored declaration is of the declaration's only form. */
    public FormType getFormType() {
        return FormType.type_NP;
    }

    public byte[] getData() {
        return data;
    }

    /** Lets go of the stored data. */
    public void release() {
        data = null;
    }
}
