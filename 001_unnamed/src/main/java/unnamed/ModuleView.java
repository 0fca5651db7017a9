package unnamed;

import com.beltavia.app.tool.InstanceContext;
import com.beltavia.app.tool.MainModule;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JToolBar;

/**
 * The view of the forms mode: the open declaration's current page with its header, as the
 * assistant shows a step, turned by the navigation bar and the form list. The page is shown anew
 * for each page the main module makes current; its title goes to the main window's document area.
 */
public class ModuleView extends JPanel implements DocumentView, PropertyChangeListener, TabContainer {

    private final InstanceContext context;
    private final AssistantPanel panel;
    private final AssistantPropertyListener pageListener;
    private final NavigationBars bars;

    public ModuleView(InstanceContext context) {
        this.context = context;
        panel = new AssistantPanel(context, this);
        pageListener = new AssistantPropertyListener(panel);
        bars = NavigationFactory.createNavigationBars(context);
    }

    private MainModule getMainModule() {
        return context.getMainModule();
    }

    /** Shows the current page of the declaration, if one is open. */
    public void propertyChange(PropertyChangeEvent evt) {
        if (getMainModule().getCurrentDocument() == null) {
            return;
        }
        pageListener.propertyChange(new PropertyChangeEvent(getMainModule(), "assistent", null, evt.getNewValue()));
    }

    public void setTabIcon(Icon icon) {
        context.getMainFrame().getDocumentArea().setTabIcon(icon);
    }

    public void setTabTitle(String title) {
        context.getMainFrame().getDocumentArea().setTabTitle(title);
    }

    public Icon getIcon() {
        return IconLoader.getIcon("ast_step_icon.icon");
    }

    public String getTitle() {
        return getMainModule().getCurrentDocument() == null ? "" : getMainModule().getCurrentDocument().getTitle();
    }

    public JToolBar getToolBar() {
        return null;
    }

    public void activate() {
        getMainModule().setAssistantActive(false);
        getMainModule().addPropertyChangeListener("page", this);
        panel.register();
        propertyChange(new PropertyChangeEvent(getMainModule(), "page", null, null));
    }

    public void deactivate() {
        getMainModule().commitChanges();
        getMainModule().removePropertyChangeListener("page", this);
        panel.unregister();
    }

    /** The forms may be left with values missing. */
    public boolean canClose() {
        return true;
    }

    public JPanel getNavigationBar() {
        return getMainModule().getSettings().useAlternativeBar() ? bars.getAlternativeBar() : bars.getMainBar();
    }

    public Component getContent() {
        return panel.getBody();
    }

    public Component getHeader() {
        return panel.getHeader();
    }

    public void storeFocus() {
    }

    public void restoreFocus() {
    }

    public void setKursState(ReportContext mode) {
    }

    public void setFocusTracking(boolean enabled) {
        panel.setPageEnabled(enabled);
    }

    public void finish() {
        panel.reset();
    }
}
