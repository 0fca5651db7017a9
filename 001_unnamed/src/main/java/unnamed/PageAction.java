package unnamed;

/**
 * A command of a document's page, registered under its key and run by the document's handler.
 */
public abstract class PageAction {

    protected abstract void execute();
}
