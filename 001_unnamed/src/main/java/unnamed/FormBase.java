package unnamed;

/**
 * Marks the module that serves as a document's main form, the one its other forms start from.
 */
public interface FormBase {
}
