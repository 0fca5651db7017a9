package unnamed;

/**
 * A model entry that an item shows: its name, its place in the order, and whether it is active.
 */
public interface ItemModel {

    String getName();

    int getOrder();

    /** recursive: whether an entry below it counts too. */
    boolean isActive(boolean recursive);
}
