package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Resolves a set of items for the given item
 * from a list of candidates.
 */
public interface DependencyResolver
{
	/**
	 * The result is a set, so no item is returned twice.
	 */
	Set<DependencyItem> resolve( DependencyItem item, List<DependencyItem> candidates);
}
