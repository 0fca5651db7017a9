/*
 * Runs one transfer attempt for the panel as a jgoodies Worker. construct does the blocking work
 * off the event thread and posts UI updates with invokeLater; finished then hides the wait cursor,
 * refreshes the receipt view and sets the panel's finished flag from its failed flag. The steps
 * run in order: create the sender, test the connection, check the ID, then send. Any failure sets
 * failed and stops the run.
 */
package unnamed;

import com.jgoodies.swing.util.Worker;
import com.beltavia.app.tool.MessageDialogs;
import com.beltavia.app.tool.WaitCursor;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.logging.Level;

import javax.swing.SwingUtilities;

class TransferWorker extends Worker {

	final StepTransferPanel	panel;

	TransferWorker(final StepTransferPanel panel) {
		this.panel = panel;
	}

	@Override
	public Object construct() {

		WaitCursor.show(panel.getDialog());

		Object ret = null;

		panel.failed = false;

		DataSender sender;

		try {

			// Cleared before the sender is created so that a stale result never survives a new
			// attempt.
			panel.currentTransfer = null;
			sender = DataSenderFactory.create(panel.getSession());

		} catch( DataSenderException ex ) {

			panel.failed = true;

			// A damaged attachment is also reported to the user with its name, file name, date (as
			// day.month.year hours:minutes) and size.
			if( ex instanceof DamagedAttachmentException ) {

				DamagedAttachmentException e = (DamagedAttachmentException) ex;

				StepTransferPanel.LOG.log(Level.WARNING,
						"Failed to create data sender.", e);

				Attachment att = e.getAttachment();

				String msg = MessageFormat.format(StepTransferPanel
						.getText("DamagedAttachment"),
						att.getName(), att.getFileName(), new SimpleDateFormat(
								"dd.MM.yyyy HH:mm")
								.format(att.getDate()), Integer.valueOf(att.getSize()));
				MessageDialogs.showMessage(panel.getDialog(),
						msg);

			} else {
				StepTransferPanel.LOG.log(Level.WARNING,
						"Failed to create data sender.", ex);
			}

			return null;
		}

		// && short-circuits, so the ID check runs only after a passing connection test.
		if( StepTransferPanel.runConnectionTest(panel, sender)
				&& StepTransferPanel.runCheckIdTest(panel, sender) ) {

			SwingUtilities.invokeLater(new ShowRunningRunnable(this));

			TransferMonitor r = new TransferMonitor(sender,
					panel.progressBar);

			// A send that fails to start is logged, marks the run failed and returns.
			if( !sender.send(r) ) {

				panel.failed = true;
				StepTransferPanel.LOG.log(Level.WARNING,
						"Failed to start data transfer.",
						new Exception(sender.getErrorText()));
				return null;
			}

			panel.currentTransfer = r.getResult();

			// With a null result no done message is queued, and failed stays false.
			if( panel.currentTransfer != null ) {
				SwingUtilities.invokeLater(new ShowTransferDoneRunnable(this));
			}

		} else {
			panel.failed = true;
		}
		return ret;
	}

	@Override
	public void finished() {
		WaitCursor.hide(panel.getDialog());
		panel.updateReceiptView();
		// Set last, after the view refresh, so any run that did not fail counts as finished.
		panel.finished = !panel.failed;
	}
}
