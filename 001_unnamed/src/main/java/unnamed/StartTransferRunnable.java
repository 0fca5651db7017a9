/*
 * Starts a new transfer worker for the panel when the event thread runs it.
 */
package unnamed;

class StartTransferRunnable implements Runnable {

	final StepTransferPanel	panel;

	StartTransferRunnable(final StepTransferPanel panel) {
		this.panel = panel;
	}

	@Override
	public void run() {
		panel.startTransfer();
	}
}
