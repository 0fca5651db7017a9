package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Listen to changes in the model and push them to the 
 * bound control.
 *
 */
class LabelListener implements PropertyChangeListener
{
	
	final ValueLabel label;
	
	LabelListener(ValueLabel parent)
	{
		super();
		this.label = parent;
		
	}
				

	public void propertyChange(PropertyChangeEvent evt) 
	{
		// Events that arrive after unbind() are ignored.
		if(label.model == null)	return;
		
		// Only "value_updated" events matter. Text and enabled state are copied from the model.
		if("value_updated".equalsIgnoreCase(evt.getPropertyName()))
		{									
			label.setText(label.model.getLabel());
			label.setEnabled(!label.model.isReadOnly());
		}			
	}

}
