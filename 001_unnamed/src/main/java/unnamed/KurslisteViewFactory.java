package unnamed;

import com.beltavia.app.tool.InstanceContext;

/**
 * Makes the view that tells above a document in what state its Kursliste is.
 */
public class KurslisteViewFactory extends ModuleViewFactory {

    private final InstanceContext context;

    public KurslisteViewFactory(InstanceContext context) {
        this.context = context;
    }

    @Override
    public KurslisteView createView() {
        return NavigationFactory.createKurslisteView(context);
    }
}
