/*
 * Declares a lookup that returns a raw List for a byte source type and krit2.
 */
package unnamed;

import java.util.List;

public interface Finder {

    @SuppressWarnings(value = "unchecked")
    public List find(byte sourceType, String krit2);
}
