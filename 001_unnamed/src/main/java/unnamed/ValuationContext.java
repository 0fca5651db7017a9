package unnamed;

/**
 * The document a formula is evaluated in. A document that also holds a tax declaration is a
 * DeclarationContext as well.
 */
public interface ValuationContext extends FormContext {

    /**
     * The tax year, the key of the document's tax registry.
     */
    int getRegistryKey();
}
