package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * The stored values of a declaration of a year, per part (module code).
 */
public class YearData {

    private final Map<Byte, byte[]> values = new TreeMap<Byte, byte[]>();

    public YearData() {
    }

    /** The values of the declaration's parts. */
    public YearData(DocumentContext document) {
        for (Iterator<Module> modules = document.getModules(); modules.hasNext();) {
            Module module = modules.next();
            values.put(module.getCode(), valuesOf(module));
        }
    }

    /** The values of the part; null for none. */
    public byte[] get(byte code) {
        return values.get(code);
    }

    public void put(byte code, byte[] data) {
        values.put(code, data);
    }

    /** The stored values of the part. */
    static byte[] valuesOf(Module module) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            module.writeData(new DataOutputStream(bytes));
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Gives the part the stored values. */
    static void readValues(Module module, byte[] data) {
        try {
            module.readData(new DataInputStream(new ByteArrayInputStream(data)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
