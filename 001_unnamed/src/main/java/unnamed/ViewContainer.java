package unnamed;

/**
 * Holds the document area and lays it out again when its active view changes.
 */
public interface ViewContainer {

    void refreshView();
}
