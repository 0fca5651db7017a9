package unnamed;

import java.awt.CardLayout;
import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import com.beltavia.app.tool.InstanceContext;

/**
 * Content panel of a side bar area: shows one of its views at a time.
 */
public abstract class SideBarContent extends JPanel {

    private final InstanceContext context;

    private final CardLayout cards = new CardLayout();

    protected SideBarContent(InstanceContext context, String... names) {
        this.context = context;
        setLayout(cards);
        for (String name : names) {
            add(new JPanel(), name);
        }
    }

    protected InstanceContext getContext() {
        return context;
    }

    /** Shows the view of the name; a view given for a new name is added, scrollable, first. */
    protected void showView(String name, Component view) {
        if (view != null && view.getParent() == null) {
            add(new JScrollPane(view), name);
        }
        cards.show(this, name);
    }
}
