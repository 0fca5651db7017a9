package unnamed;

/**
 * How the assistant showed a declaration, handed on to another declaration.
 */
public class Assistant {

    private final UiSettings settings;

    public Assistant(UiSettings settings) {
        this.settings = settings;
    }

    public UiSettings getSettings() {
        return settings;
    }
}
