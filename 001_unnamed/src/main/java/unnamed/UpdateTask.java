package unnamed;

import java.util.TimerTask;

/**
 * Task class used by the {@link TaxAmountPanel} to compute delta
 */
class UpdateTask extends TimerTask {
	
	final TaxAmountPanel panel;
	
	/**
	 * Single use: a TimerTask cannot be rescheduled, so each schedule needs a new instance.
	 */
	UpdateTask(TaxAmountPanel panel) {
		super();
		this.panel = panel;
	}

	@Override
	public void run() {
		panel.updateDelta();
	}
}
