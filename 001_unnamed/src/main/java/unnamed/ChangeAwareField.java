/*
 * Base for value fields that pass every property change event on to the registered change handler,
 * and that guard access to an editable cell: a locked cell is neither readable nor written, and a
 * computed cell counts as readable only once it is overridden.
 */
package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.logging.Logger;

public abstract class ChangeAwareField<T> implements ValueField<T>,PropertyChangeListener {

	private static final Logger logger=Logger.getLogger(ChangeAwareField.class.getName());
	
	private ChangeHandler changeHandler;
	
	@Override
	public void setChangeHandler(ChangeHandler changeHandler) {
		
		this.changeHandler=changeHandler;
	}
	
	@Override
	public void propertyChange(PropertyChangeEvent event) {
		// With no handler set, change events are dropped.
		if(changeHandler!=null) {
			changeHandler.onChange();
		}
	}

	protected final boolean canRead( EditableCell2 cell) {
		if(cell.isLocked()) {
			return false;
		}
		if(cell.isComputed()) {
			return cell.isOverridden();
		}
		return true;
	}
	
	protected final void clearValue( EditableCell2 cell) {
		cell.clearValue();
	}
	
	protected final void writeValue( EditableCell2 cell, Object value) {
		if(!cell.isLocked()) {
			// A computed cell is marked overridden before the value is set, so canRead returns
			// true for it afterwards.
			if(cell.isComputed()) {
				cell.markOverridden();
			}
			cell.setValue(value);
		}
	}
}
