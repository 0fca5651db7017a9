package unnamed;

import javax.swing.SwingUtilities;

class VisibilityThread extends Thread {

  final boolean visible;
  final TaxCheckerPanel owner;

  VisibilityThread(TaxCheckerPanel owner, boolean visible) {
    this.owner = owner;
    this.visible = visible;
  }

  /**
   * Shows or hides the panel on the Swing event thread.
   */
  @Override
  public void run() {
    // This thread only posts the change; the panel updates on the event thread.
    SwingUtilities.invokeLater(new VisibilityUpdate(this));
  }
}
