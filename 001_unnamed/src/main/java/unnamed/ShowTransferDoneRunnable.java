/*
 * Shows the transfer as successful when the panel's current result has no errors, and as failed
 * otherwise, then refreshes the dialog's navigation.
 */
package unnamed;

class ShowTransferDoneRunnable implements Runnable {

	final TransferWorker	worker;

	ShowTransferDoneRunnable(final TransferWorker worker) {
		this.worker = worker;
	}

	@Override
	public void run() {
		StepTransferPanel.applyTransferResult(worker.panel,
				!worker.panel.currentTransfer.hasErrors());
		worker.panel.getDialog().updateNavigation();
	}
}
