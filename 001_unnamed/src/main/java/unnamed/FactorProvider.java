package unnamed;

/**
 * Fills the tax calculator's factors from the document, in the way the master data fills its
 * master data: switched on for a calculation, and off after it.
 */
public class FactorProvider extends StammdataFiller {
}
