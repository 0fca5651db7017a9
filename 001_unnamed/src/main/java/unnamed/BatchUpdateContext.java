package unnamed;

/**
 * A declaration whose values are set in one batch: between beginUpdate and endUpdate it doesn't
 * work out its values after each one.
 */
public interface BatchUpdateContext {

    void beginUpdate();

    void endUpdate();
}
