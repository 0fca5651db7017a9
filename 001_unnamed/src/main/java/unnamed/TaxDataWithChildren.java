package unnamed;

/**
 * A document that counts the children of the taxpayer itself.
 */
public interface TaxDataWithChildren {

    int getChildCount();
}
