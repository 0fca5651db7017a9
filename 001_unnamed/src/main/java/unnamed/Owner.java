package unnamed;

/**
 * What pages belong to: a form document or a print listing.
 */
public interface Owner {

    String getName();
}
