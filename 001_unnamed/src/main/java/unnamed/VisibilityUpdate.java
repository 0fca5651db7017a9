/*
 * Sets the panel root's visibility from a VisibilityThread, then revalidates so the layout
 * follows.
 */
package unnamed;

class VisibilityUpdate implements Runnable {

  final VisibilityThread thread;

  VisibilityUpdate(VisibilityThread thread) {
    this.thread = thread;
  }

  public void run() {
    thread.owner.rootPanel.setVisible(thread.visible);
    thread.owner.rootPanel.revalidate();
  }
}
