/*
 * Refreshes the NumberField from its cell on every property change, whatever the property name,
 * unless the field is read-only.
 */
package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * listen to changes in model state
 *
 */
class NumberFieldListener implements PropertyChangeListener
{
	
	final NumberField field;
	
	NumberFieldListener(NumberField parent)
	{
		super();
		this.field = parent;
	}

	public void propertyChange(PropertyChangeEvent evt)
	{				
		{
			if( ! field.isReadOnly())
			{
				field.refresh();
			}
		}
		
	}
	
}
