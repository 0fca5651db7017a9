package unnamed;

import com.beltavia.app.tool.InstanceContext;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;

/**
 * The area of the main window that shows the active document view: its header above its content.
 * The container places the view's navigation bar. The views belong to the context's documents.
 */
public class DocumentArea extends JPanel {

    private ViewContainer container;

    private DocumentView activeView;

    public DocumentArea(InstanceContext context, ViewContainer container) {
        super(new BorderLayout());
        this.container = container;
    }

    public DocumentView getActiveView() {
        return activeView;
    }

    /**
     * Makes the view the active one. The current view stays when it cannot be closed; the answer
     * is whether the view is shown.
     */
    public boolean showView(DocumentView view) {
        if (activeView != null) {
            if (!activeView.canClose()) {
                return false;
            }
            activeView.storeFocus();
            activeView.deactivate();
        }
        removeAll();
        activeView = view;
        Component header = view.getHeader();
        if (header != null) {
            add(header, BorderLayout.NORTH);
        }
        add(view.getContent(), BorderLayout.CENTER);
        view.activate();
        container.refreshView();
        view.restoreFocus();
        return true;
    }

    /** Deactivates the active view; the area is not used afterwards. */
    public void release() {
        if (activeView != null) {
            activeView.deactivate();
            activeView = null;
        }
        removeAll();
        container = null;
    }
}
