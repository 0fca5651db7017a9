package unnamed;

import com.beltavia.app.tool.InstanceContext;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.util.logging.Logger;

import javax.swing.JPanel;

/**
 * White page surface with one page view, sized from the zoomed page size.
 */
public class PageCanvas extends JPanel {

  private static final Logger logger = Logger.getLogger(PageCanvas.class.getName());

  /** The screen resolution. */
  public static final int screenResolution =
      Toolkit.getDefaultToolkit()
          .getScreenResolution();
  /** The actual step. */
  private PageLayout step = null;
  /** The view of the actual step. */
  private PageView pageView = null;
  /** The width of the page. */
  private double pageWidth = 1.0;
  /** The height of the page. */
  private double pageHeight = 1.0;
  /** Passed to the page view when it is created. */
  protected boolean highlighted = false;

  /** Creates new page panel. */
  public PageCanvas() {
    setupLayout();
  }

  /** Set layout and boundaries. */
  private void setupLayout() {
    // With a null layout the page view's bounds come only from updateBounds.
    setOpaque(false);
    setLayout(null);
  }

  /** Returns the width of the actual page. */
  public double getPageWidth() {
    return pageWidth;
  }

  /** Returns the height of the actual page. */
  public double getPageHeight() {
    return pageHeight;
  }

  public PageView getPageView() {
    return pageView;
  }

  /**
   * Same computation as the panel's computeSize, using the zoom of the page view's context.
   */
  public Dimension getScaledSize() {
    double dim;
    dim = this.getPageWidth() * this.getPageView()
        .getContext()
        .getZoom()
        .getZoom();
    double width = dim;
    dim = this.getPageHeight() * this.getPageView()
        .getContext()
        .getZoom()
        .getZoom();
    double height = dim;
    return new Dimension(toPixels(width), toPixels(height));
  }

  @Override
  protected void paintComponent(final Graphics g) {
    // Paints on a copy, so the colour change does not leak into the caller's Graphics.
    Graphics2D g2d = (Graphics2D) g.create();
    Dimension d = getSize();
    g2d.setPaint(Color.WHITE);
    Rectangle backRect = new Rectangle(0, 0, d.width, d.height);
    g2d.fill(backRect);
    g2d.dispose();
  }

  /**
   * Sets the step of the assistant to display and creates a page view for it.
   *
   * @param st  The <code>AssistantStep</code> to show.
   */
  public void setStep(InstanceContext context, PageLayout st) {
    step = st;
    // A null step keeps the previous size and view.
    if (step != null) {
      pageWidth = step.getWidth();
      pageHeight = step.computeHeight();
      // Each call adds a new view; the property listener removes the old one first through
      // unregister.
      pageView = new PageView(context, highlighted);

      this.add(pageView);
      context.getMainModule()
          .getSettings();

      pageView.showStep(step,
          (float) pageWidth,
          (float) pageHeight,
          step.getStyle());
    }
    this.invalidate();
    this.repaint();
  }

  /** Converts points to pixels depending to the screen resolution. */
  protected static int toPixels(double points) {
    // 72 points per inch: e.g. 144 points at 96 dpi give 192 pixels.
    return (int) Math.round((points / 72) * screenResolution);
  }

  /**
   * Resizes the top <code>PageCanvas</code> and calculates new bounds for the <code>AssistantPageView</code>.
   */
  public void setZoomedSize(Dimension topSize) {
    // The preferred size sets the scrollable extent.
    setPreferredSize(topSize);
    updateBounds();
  }

  /** Updates the bounds depending to the zooming. */
  private void updateBounds() {
    if (step == null || pageView == null) {
      return;
    }
    Dimension topSize = getScaledSize();
    // Bounds are reset only when the size actually changes.
    if (!pageView.getBounds()
        .getSize()
        .equals(topSize)) {
      pageView.setBounds(new Rectangle(topSize));
    }
  }

  /** Clears this Page. */
  public void clearPage() {
    // Focus is cleared before the view is disposed, so no removed control keeps it.
    KeyboardFocusManager.getCurrentKeyboardFocusManager()
        .clearGlobalFocusOwner();
    unbindStep();
    if (pageView != null) {
      PageViewSupport.detach(pageView);
      pageView.dispose();
      this.remove(pageView);
      pageView = null;
    }
  }

  /** Unbinds the actual step. */
  private void unbindStep() {
    if (step != null) {
      step.getStyle()
          .unbind();
    }
  }

  /** Releases resources of this <code>AssistantPage</code>. */
  public void release() {
    // Unlike clearPage, this neither unbinds the step nor removes the view from the panel.
    step = null;
    if (pageView != null) {
      pageView.dispose();
      pageView = null;
    }
  }

  /** Set Page in a enabled or disabled state . */
  public void setPageEnabled(boolean enabled) {
    pageView.setInputEnabled(enabled);
  }

  /** Refreshes the page view. */
  public void refreshPage() {
    pageView.refresh();
  }
}
