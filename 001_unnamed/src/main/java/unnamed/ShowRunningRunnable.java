/*
 * Switches the worker's panel to its running-transfer state, which also disables the next button.
 */
package unnamed;

class ShowRunningRunnable implements Runnable {

	final TransferWorker	worker;

	ShowRunningRunnable(final TransferWorker worker) {
		this.worker = worker;
	}

	@Override
	public void run() {
		worker.panel.showTransferRunning();
	}
}
