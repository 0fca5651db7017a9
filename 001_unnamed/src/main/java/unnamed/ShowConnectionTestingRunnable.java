/*
 * Queued before the connection test so the panel shows its spinner and testing text.
 */
package unnamed;

class ShowConnectionTestingRunnable implements Runnable {

	final StepTransferPanel	panel;

	ShowConnectionTestingRunnable(final StepTransferPanel panel) {
		this.panel = panel;
	}

	@Override
	public void run() {
		panel.showConnectionTesting();
	}
}
