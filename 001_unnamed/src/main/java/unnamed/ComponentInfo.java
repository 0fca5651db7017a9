package unnamed;

/**
 * A kind of document as the edition offers it.
 */
public class ComponentInfo {

    private final ComponentType type;

    public ComponentInfo(ComponentType type) {
        this.type = type;
    }

    public ComponentType getType() {
        return type;
    }
}
