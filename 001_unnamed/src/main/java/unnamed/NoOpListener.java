/*
 * Item listener whose add and remove callbacks do nothing; once set, the entry model stores and
 * drops items with no further reaction.
 */
package unnamed;

import java.util.logging.Logger;

public class NoOpListener<B> implements ItemListener2<B, Item<B>> {
	
	private static final Logger logger=Logger.getLogger(NoOpListener.class.getName());

	@Override
	public void onAdded(Item<B> item) {
	}
	
	@Override
	public void onRemoved(Item<B> item) {
	}
	
}
