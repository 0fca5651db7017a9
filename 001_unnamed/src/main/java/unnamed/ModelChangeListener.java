package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class ModelChangeListener implements PropertyChangeListener {
	final ModelCheckBox owner;
    ModelChangeListener(ModelCheckBox owner)
    {
		this.owner = owner;
	}

	public void propertyChange(PropertyChangeEvent evt)
    {
        // Events arriving after the model was dropped are ignored.
        if (owner.model == null) // Modell wurde bereits gelöst
            return;

        // Only "value_updated" is handled, in any letter case; it refreshes the selected, enabled
        // and visible state from the cell.
        if ("value_updated".equalsIgnoreCase(evt.getPropertyName()))
        {
            owner.setSelected(owner.model.getBooleanValue());
            owner.setEnabled(!owner.model.isReadOnly() && owner.isModelEnabled());
            owner.setVisible(owner.isModelVisible());
        }
    }
}
