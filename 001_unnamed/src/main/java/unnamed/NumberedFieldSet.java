/*
 * Holds a fixed array of bindable models, either built from a base id plus a number or supplied
 * directly, and returns them by zero-based index.
 */
package unnamed;

import java.util.logging.Logger;

public class NumberedFieldSet implements IFieldGroup {
	
	private static final Logger LOG = Logger.getLogger(NumberedFieldSet.class.getName());

	private final BindableModel[] fields;

	public NumberedFieldSet(int population, String base) {
		fields = new BindableModel[population];

		// Ids start at 1: a population of 3 with base "VertStreet_3_" gives VertStreet_3_1,
		// VertStreet_3_2 and VertStreet_3_3 at indices 0 to 2.
		for (int index = 0; index < population; index++) {
			final StringBuilder fieldId = new StringBuilder(base);
			fieldId.append(index + 1);
			fields[index] = new BindableModel(fieldId.toString());
		}
	}

	public NumberedFieldSet(BindableModel... pitches) {
		// When an array is passed, that same array is kept rather than copied.
		fields = pitches;
	}

	@Override
	public BindableModel getField(int index) {
		// A negative or too-large index yields null instead of an exception.
		if (index >= 0 && index < fields.length) {
			return fields[index];
		}

		return null;
	}

	@Override
	public BindableModel[] getFields() {
		return fields;
	}
}
