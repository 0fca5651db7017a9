package unnamed;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Re-runs the zoom fit when the page is resized or moved; events before the build or after dispose
 * are ignored.
 */
class ResizeListener extends ComponentAdapter {

  final AssistantPanel owner;

  public ResizeListener(final AssistantPanel _owner) {
    super();
    owner = _owner;
  }

  /** Recalculate zoom values and set space for page. */
  @Override
  public void componentResized(ComponentEvent ev) {
    if (owner.ready && owner.page != null) {
      owner.updateZoom();
    }
  }

  /** Recalculate zoom values when the page is moved. */
  @Override
  public void componentMoved(ComponentEvent ev) {
    if (owner.ready && owner.page != null) {
      owner.updateZoom();
    }
  }
}
