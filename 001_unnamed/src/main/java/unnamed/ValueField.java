/*
 * Value field with listener attach and detach, a readability check, a reset and a change handler.
 */
package unnamed;

public interface ValueField<T> {
	void setChangeHandler(ChangeHandler changeHandler);
	void attach();
	void detach();
	T getValue();
	void setValue(T value);
	boolean isReadable();
	void reset();
}
