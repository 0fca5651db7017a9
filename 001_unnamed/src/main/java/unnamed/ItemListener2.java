/*
 * Told when the entry model stores an item for a new row or drops one for a removed row.
 */
package unnamed;

public interface ItemListener2<B,T extends Item<B>> {
	void onAdded( T item);
	void onRemoved( T item);
}
