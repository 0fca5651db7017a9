/*
 * Decides whether ModuleBinder.refresh adds an item's bean to the collection being rebuilt.
 */
package unnamed;

import java.util.Collection;

public interface BindingFilter<B> {
    boolean accept(Item<B> item, B bean, Collection<B> collection);
}
