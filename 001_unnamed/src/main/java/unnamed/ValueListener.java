package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class ValueListener implements PropertyChangeListener
{    

	final BoundDatePicker source;	
	
	/**
	 * Constructor
	 * @param parent
	 */
	protected ValueListener(BoundDatePicker parent)
	{
		super();
		source = parent;		
	}
	
	
	
	
	
	/**
	 * Receive an update notification and react
	 */
	public void propertyChange(PropertyChangeEvent evt) {
		
		//must have a model first
		if(source.model == null)	return;
		
		
		// Only a "value_updated" event refreshes the picker, and its name is matched ignoring
		// case. Every other property name is ignored.
		if("value_updated".compareToIgnoreCase(evt.getPropertyName()) == 0)
		{
			//update display with current model value
			source.setDate(source.model.getValue());
			// Read-only follows the model on every update, not just when binding.
			source.setReadOnly(source.model.isReadOnly());			
		}
		
		
	}

}
