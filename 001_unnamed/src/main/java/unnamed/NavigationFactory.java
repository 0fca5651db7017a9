/*
 * Static factory with a private constructor; each method just returns a new NavigationBars or
 * KurslisteView for the given context.
 */
package unnamed;

import com.beltavia.app.tool.InstanceContext;

/**
 * Makes the navigation parts of the document views.
 */
public final class NavigationFactory {

    private NavigationFactory() {
    }

    public static NavigationBars createNavigationBars(InstanceContext context) {
        return new NavigationBars(context);
    }

    public static KurslisteView createKurslisteView(InstanceContext context) {
        return new KurslisteView(context);
    }
}
