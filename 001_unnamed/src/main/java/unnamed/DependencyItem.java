package unnamed;

/**
 * An entry that others may depend on, known by its name.
 */
public class DependencyItem {

    private final String name;

    public DependencyItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
