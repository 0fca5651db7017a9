package unnamed;

/**
 * Marks the tax document of a canton's module, the declaration the program is made for.
 */
public interface TaxModule {
}
