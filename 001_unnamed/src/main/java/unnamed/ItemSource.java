/*
 * Supplies items: refresh rebuilds them and getItems returns them as a list.
 */
package unnamed;

import java.util.List;

public interface ItemSource<B,T extends Item<B>> {
	void refresh();
	List<T> getItems();
}
