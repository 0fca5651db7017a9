package unnamed;

import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Refreshes the owner once the window is activated again after having lost focus,
 * then unregisters itself.
 */
class ActivationListener extends WindowAdapter
{
  /**
   * This is set on the first deactivation. Only an activation after that triggers the refresh.
   */
  private boolean activated;
  private Window window;
  final DialogOwner owner;
  
  public ActivationListener(DialogOwner owner, Window window)
  {
    super();
    this.owner = owner;
    this.window = window;
    this.activated = false;
    this.window.addWindowListener(this);
  }
  
  @Override
  public void windowActivated(WindowEvent e)
  {
    if (activated)
    {
      // The listener is removed before refreshing, so the refresh runs at most once.
      window.removeWindowListener(this);
      owner.refresh();
    }
  }
  
  @Override
  public void windowDeactivated(WindowEvent e)
  {
    activated = true;
  }
}
