package unnamed;

/**
 * A listing that a print lays out from a table's rows; while it is enabled, the tables it owns
 * keep their columns' default values to themselves.
 */
public class ListingFlag implements Owner {

    private final String name;
    private boolean enabled;

    public ListingFlag(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
