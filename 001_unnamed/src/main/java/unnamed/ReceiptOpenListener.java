/*
 * Opens the receipt again when the receipt button is pressed, by passing the click to the panel's
 * refreshReceipt.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReceiptOpenListener implements ActionListener {

	final StepTransferPanel	panel;

	ReceiptOpenListener(final StepTransferPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(final ActionEvent e) {
		panel.refreshReceipt();
	}
}
