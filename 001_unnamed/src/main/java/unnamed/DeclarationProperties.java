/*
 * Keeps named texts in a map sorted by name and saves them as one block whose byte length comes
 * first, so a reader can take the whole block at once. writeTo builds the block in memory to learn
 * its length. readFrom reads exactly that many bytes, then replaces the current entries with the
 * block's.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Named texts kept with a declaration beside its values. Saved with the declaration: an int
 * length, then the count and each name and text.
 */
public class DeclarationProperties {

    /**
     * TreeMap keeps the names sorted, so getNames and writeTo go in name order; a null name
     * throws.
     */
    private final Map<String, String> values = new TreeMap<String, String>();

    public DeclarationProperties() {
    }

    public DeclarationProperties(DeclarationProperties source) {
        // The copy has its own map, so later puts or removes on either object leave the other
        // alone.
        values.putAll(source.values);
    }

    public String get(String name) {
        return values.get(name);
    }

    public void put(String name, String value) {
        values.put(name, value);
    }

    public void remove(String name) {
        values.remove(name);
    }

    public boolean isEmpty() {
        return values.isEmpty();
    }

    public Set<String> getNames() {
        // The key set is a live view of the map, so removing from it removes the entry too.
        return values.keySet();
    }

    public void writeTo(DataOutputStream out) throws IOException {
        // The block is buffered first because its byte length has to be written before it.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream block = new DataOutputStream(bytes);
        block.writeInt(values.size());
        for (Map.Entry<String, String> entry : values.entrySet()) {
            // writeUTF takes no null, so each name and text must be non-null here.
            block.writeUTF(entry.getKey());
            block.writeUTF(entry.getValue());
        }
        block.close();
        // Example: one entry "a" to "bc" gives 4 count bytes + 2+1 + 2+2 = 11, so 11 is written,
        // then the 11 bytes.
        out.writeInt(bytes.size());
        out.write(bytes.toByteArray());
    }

    public void readFrom(DataInputStream in) throws IOException {
        byte[] data = new byte[in.readInt()];
        in.readFully(data);
        DataInputStream block = new DataInputStream(new ByteArrayInputStream(data));
        // The clear comes after readFully, so a stream that ends too early throws and leaves the
        // old entries in place.
        values.clear();
        for (int count = block.readInt(); count > 0; count--) {
            values.put(block.readUTF(), block.readUTF());
        }
    }
}
