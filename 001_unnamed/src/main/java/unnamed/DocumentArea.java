package unnamed;

import com.beltavia.app.tool.InstanceContext;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * The area of the main window that shows the active document view: its header above its content,
 * with the title of what the view shows on top. The container places the view's navigation bar.
 * The area follows the main module's mode: the forms view of the open declaration, the assistant
 * or the tax calculator's editor.
 */
public class DocumentArea extends JPanel implements TabContainer, PropertyChangeListener {

    private final InstanceContext context;

    private ViewContainer container;

    private DocumentView activeView;

    private final JLabel title = new JLabel();

    private DocumentPanel assistantView;

    private TaxCalcEditorView taxCalcView;

    public DocumentArea(InstanceContext context, ViewContainer container) {
        super(new BorderLayout());
        this.context = context;
        this.container = container;
        title.setBorder(BorderFactory.createEmptyBorder(4, 8, 4, 8));
        title.setFont(title.getFont().deriveFont(java.awt.Font.BOLD));
        context.getMainModule().addPropertyChangeListener("mode", this);
    }

    public DocumentView getActiveView() {
        return activeView;
    }

    /** Shows the view of the new mode, once a declaration is open. */
    public void propertyChange(PropertyChangeEvent evt) {
        DocumentView view;
        if (context.getMainModule().getDocument() == null) {
            return;
        }
        switch ((Byte) evt.getNewValue()) {
            case 1:
                if (assistantView == null) {
                    assistantView = new DocumentPanel(context, this);
                }
                view = assistantView;
                break;
            case 6:
                if (taxCalcView == null) {
                    taxCalcView = new TaxCalcEditorView(context.getMainModule());
                }
                view = taxCalcView;
                break;
            default:
                view = context.getMainModule().getFormsView();
        }
        if (view != null && view != activeView) {
            showView(view);
        }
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
        title.setText(view.getTitle());
        title.setIcon(view.getIcon());
        JPanel top = new JPanel(new BorderLayout());
        top.add(title, BorderLayout.NORTH);
        Component header = view.getHeader();
        if (header != null) {
            top.add(header, BorderLayout.CENTER);
        }
        add(top, BorderLayout.NORTH);
        add(view.getContent(), BorderLayout.CENTER);
        view.activate();
        container.refreshView();
        view.restoreFocus();
        return true;
    }

    public void setTabIcon(Icon icon) {
        title.setIcon(icon);
    }

    public void setTabTitle(String text) {
        title.setText(text);
    }

    /** Stores what is typed into the focused control of the view but not yet stored. */
    public void commitPendingEdits() {
        Component focused = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
        LinkControl control = (LinkControl) SwingUtilities.getAncestorOfClass(LinkControl.class, focused);
        if (control != null) {
            control.commitEdit();
        }
    }

    /** Deactivates the active view and releases the views; the area is not used afterwards. */
    public void release() {
        context.getMainModule().removePropertyChangeListener("mode", this);
        if (activeView != null) {
            activeView.deactivate();
            activeView = null;
        }
        if (assistantView != null) {
            assistantView.dispose();
        }
        if (taxCalcView != null) {
            taxCalcView.release();
        }
        removeAll();
        container = null;
    }
}
