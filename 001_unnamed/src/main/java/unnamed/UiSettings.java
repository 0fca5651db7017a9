package unnamed;

/**
 * How the main window shows the open declaration: which navigation bar its views use.
 */
public class UiSettings {

    private boolean alternativeBar = false;

    /** Whether the views show the alternative navigation bar rather than the main one. */
    public boolean useAlternativeBar() {
        return alternativeBar;
    }
}
