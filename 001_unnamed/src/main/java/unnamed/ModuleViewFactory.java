package unnamed;

/**
 * Makes the view of a module that stands above the document views.
 */
public abstract class ModuleViewFactory {

    public abstract KurslisteView createView();
}
