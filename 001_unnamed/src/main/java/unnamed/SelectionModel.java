/*
 * Gives an item for a target; reset starts per-group counting and clear discards it.
 */
package unnamed;

public interface SelectionModel<B> {
	Item<B> select(B target);
	void reset();
	void clear();
}
