package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The previous year's declaration handed over as bytes and kept in memory.
 */
public class InMemoryStorage implements Storage {

    private final List<DeclarationData> declarations = new ArrayList<DeclarationData>();

    /** Holds the stored declaration from now on, in place of the ones held before. */
    public void load(byte[] data) {
        declarations.clear();
        declarations.add(new DeclarationData(data));
    }

    public DeclarationData getDeclaration(int index) {
        return declarations.get(index);
    }

    public int getDeclarationCount() {
        return declarations.size();
    }

    public String getName(int index) {
        return String.valueOf(index + 1);
    }

    public byte[] getData(int index) {
        return declarations.get(index).getData();
    }
}
