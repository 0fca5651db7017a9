/*
 * Hosts one document area, created with this panel as its container, and places the active view's
 * navigation bar below it. Each refresh rebuilds the children, and dispose releases the area.
 */
package unnamed;

import com.beltavia.app.tool.ContextOwner;
import com.beltavia.app.tool.InstanceContext;

import java.awt.BorderLayout;
import java.util.logging.Logger;

import javax.swing.JPanel;

public class ViewPanel extends JPanel implements ContextOwner, ViewContainer {

  private static final Logger logger = Logger.getLogger(ViewPanel.class.getName());

  private DocumentArea view;

  private InstanceContext context;

  public ViewPanel(InstanceContext _context) {
    super(new BorderLayout());
    context = _context;
    view = new DocumentArea(context, this);
  }

  public InstanceContext getContext() {
    return context;
  }

  public DocumentArea getView() {
    return view;
  }

  @Override
  public void updateUI() {
    super.updateUI();
    // The JPanel constructor calls updateUI before view is assigned, hence the null check.
    if (view != null) {
      view.updateUI();
    }
  }

  public void refreshView() {
    removeAll();
    add(view, BorderLayout.CENTER);
    JPanel bar = view.getActiveView()
        .getNavigationBar();
    if (bar != null) {
      // When bars are wrapped, the bar goes inside a BarPanel instead of being added directly.
      if (AppConfig.getInstance()
          .isBarWrapped()) {
        BarPanel toolBar = new BarPanel();
        toolBar.setBar(bar);
        add(toolBar, BorderLayout.SOUTH);
      } else {
        add(bar, BorderLayout.SOUTH);
      }
    }
    validate();
  }

  public void dispose() {
    removeAll();
    if (view != null) {
      view.release();
      view = null;
    }
    context = null;
  }
}
