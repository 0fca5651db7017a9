/*
 * Callback a field runs, without arguments, on each change event from its cell.
 */
package unnamed;

public interface ChangeHandler {
	void onChange();
}
