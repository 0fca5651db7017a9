package unnamed;

/**
 * The form a document is made of; it decides the document's modules.
 */
public enum FormType implements InternalItemModel {
    /** The declaration of a natural person. */
    type_NP
}
