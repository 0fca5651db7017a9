/*
 * Raw comparator that casts both arguments to Item and orders them by ascending order value;
 * Integer.compareTo avoids the overflow a subtraction could cause. Non-Item arguments throw
 * ClassCastException.
 */
package unnamed;

import java.util.Comparator;

/**
 * Item comparator ordering items by {@link Item#getOrder()}.
 */
public class OrderComparator<B> implements Comparator {
	
	public int compareItems( Item<B> item1, Item<B> item2) {
		return Integer.valueOf( item1.getOrder()).compareTo( Integer.valueOf( item2.getOrder()));
	}

	@Override
	public int compare(Object item1, Object item2) {
		return compareItems( (Item<B>)item1, (Item<B>)item2);
	}
}
