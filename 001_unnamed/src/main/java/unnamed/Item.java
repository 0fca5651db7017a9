/*
 * An entry-model item: named, sorted by getOrder, with a per-target state and a dispose step.
 */
package unnamed;

public interface Item<B> {
	String getName();
	boolean isActive();
	int getOrder();
	void setState(B target, boolean state);
	void dispose();
}
