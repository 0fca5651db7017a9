package unnamed;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JToolBar;

/** Describes the interface of a document view. */
public interface DocumentView {

  /** Returns the icon for the view. */
  public Icon getIcon();

  /** Returns the title for the view. */
  public String getTitle();

  /**
   * Returns the tool bar containing actions for the main menu.
   */
  public JToolBar getToolBar();

  /** Activates the view. */
  public void activate();

  /** Deactivates the view. */
  public void deactivate();

  /** Returns true, if the view can be deactivated. */
  public boolean canClose();

  /**
   * Returns the navigation bar of the view.
   */
  public JPanel getNavigationBar();


  /** Returns the content of the view. */
  public Component getContent();

  /** Returns the header of the view. */
  public Component getHeader();

  /** Stores the currently focused component for activation changes. */
  public void storeFocus();

  /** Refocuses the previously stored component. */
  public void restoreFocus();

  /** Reports the state of the Kursliste. */
  public void setKursState(ReportContext mode);

  /** Enables or disables focus change tracking. */
  public void setFocusTracking(boolean enabled);

  /** finished handling */
  public void finish();

}
