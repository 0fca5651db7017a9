/*
 * Queued before the ID check so the panel shows its spinner and testing text.
 */
package unnamed;

class ShowCheckIdTestingRunnable implements Runnable {

	final StepTransferPanel	panel;

	ShowCheckIdTestingRunnable(final StepTransferPanel panel) {
		this.panel = panel;
	}

	@Override
	public void run() {
		panel.showCheckIdTesting();
	}
}
