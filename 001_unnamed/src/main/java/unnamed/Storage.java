package unnamed;

import java.io.IOException;

/**
 * Where the previous year's declarations lie, in their stored form.
 */
public interface Storage {

    int getDeclarationCount();

    /** The name the declaration is listed under. */
    String getName(int index);

    /** The stored declaration. */
    byte[] getData(int index) throws IOException;
}
