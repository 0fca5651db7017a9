package unnamed;

/**
 * The data the program keeps once it is read: the texts of its bundles. Clearing it makes the
 * program read them anew.
 */
public final class DataCache {

    private DataCache() {
    }

    public static void clear() {
        ResourceBundles.clear();
    }
}
