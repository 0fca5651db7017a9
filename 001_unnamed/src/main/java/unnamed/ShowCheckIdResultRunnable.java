/*
 * Carries a finished ID check's outcome to the event thread, where the panel shows it as passed or
 * failed.
 */
package unnamed;

class ShowCheckIdResultRunnable implements Runnable {

	final boolean			success;

	final StepTransferPanel	panel;

	ShowCheckIdResultRunnable(final StepTransferPanel panel, final boolean success) {
		this.panel = panel;
		this.success = success;
	}

	@Override
	public void run() {
		StepTransferPanel.applyCheckIdResult(panel, success);
	}
}
