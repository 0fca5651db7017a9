/*
 * Presents an editable double cell as a value field. attach and detach add and remove this field
 * as the cell's listener, so change events reach the handler only between those calls. Reads and
 * writes go through the lock and override rules of the base class.
 */
package unnamed;

import java.util.logging.Logger;

public class DoubleField extends ChangeAwareField {

	private static final Logger logger2=Logger.getLogger(DoubleField.class.getName());
	
	protected final EditableCell2 model;
	
	public DoubleField(DoubleCell model) {
		this.model=model;
	}

	@Override
	public void attach() {
		model.addListener(this);
	}

	@Override
	public void detach() {
		model.removeListener(this);
	}
	
	public Double getDoubleValue() {
		// A cell with no value gives null instead of casting whatever getValue holds.
		if(!model.hasValue()) {
			return null;
		}
		return (Double)model.getValue();
	}

	public void setDoubleValue( Double val) {
		writeValue( model, val);
	}
	
	public boolean isReadable() {
		return canRead( model);
	}
	
	@Override
	public void reset() {
		clearValue( model);
	}

	@Override
	public void setValue(Object val) {
		// The cast means any argument that is not a Double throws ClassCastException.
		setDoubleValue( (Double)val);
	}

	@Override
	public Object getValue() {
		return getDoubleValue();
	}
}
