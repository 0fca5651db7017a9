package unnamed;

import com.jgoodies.uif.component.UIFToolBar;
import com.beltavia.app.tool.ContextOwner;
import com.beltavia.app.tool.Dialogs;
import com.beltavia.app.tool.InstanceContext;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JToolBar;

/** Contains a page canvas for current document rendering. */
public final class DocumentPanel extends JPanel implements ContextOwner, DocumentView {

  /** The scrollable page canvas. */
  private AssistantPanel assistant;
  /** Provides the navigation bars. */
  private NavigationBars helper;
  /** Module associated with this view panel. */
  private InstanceContext instanceContext;
  /** True if currently active. */
  private boolean active = false;
  /** The view for the Kursliste document list. */
  private KurslisteView editorView;
  /** The primary navigation bar. */
  private JPanel mainPanel;
  /** The alternative navigation bar. */
  private JPanel altPanel;
  /** The panel containing the Kursliste document list. */
  private JComponent navigationPanel;
  /** Focus temporarily saved during activation state changes. */
  private Component savedFocus;

  /** Flag indicating whether a Kursliste is present. */
  private final boolean hasKursliste;


  /** Creates new document view panel. */
  public DocumentPanel(InstanceContext ctx, JPanel _container) {
    instanceContext = ctx;
    // Kursliste parts exist only if the context provides a Kursliste UI factory; otherwise
    // editorView and navigationPanel stay null.
    hasKursliste = getContext().getKurslisteUIFactory() != null;
    // The assistant registers no listeners until activate.
    assistant = new AssistantPanel(getContext(), _container);
    helper = NavigationFactory.createNavigationBars(ctx);
    mainPanel = helper.getMainBar();
    altPanel = helper.getAlternativeBar();
    if (hasKursliste) {
      editorView = NavigationFactory.createKurslisteView(ctx);
      navigationPanel = createNavigation();
    } else {
      editorView = null;
      navigationPanel = null;
    }
  }

  /** Returns the associated instance context . */
  public InstanceContext getContext() {
    return instanceContext;
  }

  private ActionManager getActionManager2() {
    return this.getContext()
        .getActionManager();
  }

  /** Releases used resources including listener to module. */
  public void dispose() {
    // assistant.dispose unregisters through the context, so instanceContext is cleared last.
    if (helper != null) {
      helper.dispose();
      helper = null;
    }
    if (assistant != null) {
      assistant.dispose();
      assistant = null;
    }
    if (editorView != null) {
      editorView.dispose();
      editorView = null;
    }
    mainPanel = null;
    altPanel = null;
    navigationPanel = null;
    instanceContext = null;
  }

  /** Creates the close tool bar. */
  private JToolBar createCloseToolBar() {
    JToolBar toolBar = new UIFToolBar("Close");
    toolBar.add(getActionManager2().getAction("closeDocument"));
    return toolBar;
  }

  /** Creates the Kursliste navigation panel. */
  private JComponent createNavigation() {
    // In the new look the view is centred between glues in a hidden, bordered panel; setKursState
    // shows it.
    if (AppConfig.getInstance().isNewLook()) {
      JPanel panel = new JPanel(new BorderLayout());
      Box box = new Box(BoxLayout.X_AXIS);
      box.add(Box.createHorizontalGlue());
      box.add(editorView.getView());
      box.add(Box.createHorizontalGlue());
      panel.add(box);
      panel.setBorder(new TripleEtchedBorder());
      panel.setVisible(false);
      return panel;
    }
    return editorView.getView();
  }

  /**
   * Returns the page view panel. Part of <code>DocumentView</code> interface.
   */
  public Component getContent() {
    return assistant.getBody();
  }

  /** Returns the step header, containing an icon and 2 captions. */
  public Component getHeader() {
    // Builds a new wrapper panel on each call.
    JPanel panel = new JPanel(new BorderLayout());
    panel.add(assistant.getHeader(), "North");
    if (navigationPanel != null) {
      panel.add(navigationPanel, "Center");
    }
    return panel;
  }

  /**
   * Returns the navigation bar, either the primary or the alternative one.
   */
  public JPanel getNavigationBar() {
    // Read on each call, so a settings change takes effect the next time the bar is fetched.
    if (this.getContext()
        .getMainModule()
        .getSettings()
        .useAlternativeBar()) {
      return altPanel;
    } else {
      return mainPanel;
    }
  }

  /** Icon - part of <code>DocumentView</code> interface. */
  public Icon getIcon() {
    return IconLoader.getIcon("ast_step_icon.icon");
  }

  /** Title - part of <code>DocumentView</code> interface. */
  public String getTitle() {
    return "";
  }

  /** Tool bar - part of <code>DocumentView</code> interface. */
  public JToolBar getToolBar() {
    return createCloseToolBar();
  }

  /** Activation - part of <code>DocumentView</code> interface. */
  public void activate() {
    // Registers the assistant's listeners and disables both print actions while it is shown.
    this.getContext()
        .getMainModule()
        .setAssistantActive(true);
    assistant.register();
    assistant.updateTitle();
    getActionManager2().getAction("printCurrentForm")
        .setEnabled(false);
    getActionManager2().getAction("printFormOnOriginal")
        .setEnabled(false);
    active = true;
  }

  public void deactivate() {
    try {
      // Commit failures are logged and not rethrown, so deactivation always unregisters the assistant.
      this.getContext()
          .getMainModule()
          .commitChanges();
    } catch (Exception cfex) {
      Logger.getLogger(DocumentPanel.class.getName())
          .log(Level.WARNING, "Committing changes failed during deactivation", cfex);
    }
    active = false;
    assistant.unregister();
  }

  /** Close check - part of <code>DocumentView</code> interface. */
  public boolean canClose() {
    // canLeave runs only while active, and it may also mark and store the document. Option 0
    // closes and leaves the view inactive; any other answer keeps it open.
    if (!AppConfig.getInstance().skipRequiredCheck()) {
      if (active && !assistant.canLeave()) {
        int result = Dialogs.showConfirm(
            ResourceBundles.getString("Framework",
                "Message.EmptyRequiredValues.text"),
            0);
        if (result == 0) {
          active = false;
          return true;
        } else {
          active = true;
          return false;
        }
      }
    }
    return true;
  }

  public void storeFocus() {
    savedFocus =
        KeyboardFocusManager.getCurrentKeyboardFocusManager()
            .getFocusOwner();
  }

  public void restoreFocus() {
    if (savedFocus != null) {
      savedFocus.requestFocusInWindow();
    }
  }

  public void setKursState(ReportContext mode) {
    // Without a Kursliste the editor view and navigation panel are null, so the mode is ignored.
    if (hasKursliste) {
      editorView.setMode(mode);
      // Hidden for NO_KURSLISTE, shown for any other mode.
      navigationPanel.setVisible(mode != ReportContext.NO_KURSLISTE);
    }
  }

  public void setFocusTracking(boolean enabled) {
    assistant.setPageEnabled(enabled);
  }

  public void finish() {
    assistant.reset();
  }
}
