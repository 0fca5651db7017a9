/*
 * Invalidates and repaints the panel's table; showWarnings queues it on the Swing event thread.
 */
package unnamed;

class RepaintTask implements Runnable {

  final TaxCheckerPanel owner;
 
  RepaintTask(TaxCheckerPanel owner) {
    this.owner = owner;
  }

  public void run() {
    // repaint the table
    owner.table.invalidate();
    owner.table.repaint();
  }
}
