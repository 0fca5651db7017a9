/*
 * Takes the listener that is told of added and removed items.
 */
package unnamed;

public interface ListenerHost<B,T extends Item<B>> {
	void setListener( ItemListener2<B,T> listener);
}
