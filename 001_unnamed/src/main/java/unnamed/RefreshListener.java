/*
 * Keeps a TaxDataNP's state in step with its calculation context. It registers on that context,
 * calls updateState once when created, and calls it again on every property change.
 */
package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class RefreshListener implements PropertyChangeListener {
	final TaxDataNP owner;

	public RefreshListener(TaxDataNP owner) {
		this.owner = owner;

		AbstractStammdata data = this.owner.getTaxData();
		data.getUtcContext().addListener(this);
		// This first refresh brings the owner up to date before any event arrives.
		refresh();
	}

	@Override
	public void propertyChange(PropertyChangeEvent propertyChangeEvent) {
		refresh();
	}

	private void refresh() {
		owner.updateState();
	}
}
