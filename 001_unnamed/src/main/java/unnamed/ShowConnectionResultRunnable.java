/*
 * Shows the connection test's outcome on the event thread; the sender's error text is read only
 * when this runs and is shown only on failure.
 */
package unnamed;

class ShowConnectionResultRunnable implements Runnable {

	final boolean			success;

	final DataSender		sender;

	final StepTransferPanel	panel;

	ShowConnectionResultRunnable(final StepTransferPanel panel,
			final boolean success, final DataSender sender) {

		this.panel = panel;
		this.success = success;
		this.sender = sender;
	}

	@Override
	public void run() {
		panel.showConnectionResult(success, sender.getErrorText());
	}
}
