package unnamed;

import com.beltavia.app.tool.InstanceContext;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.CRC32;

/**
 * An archive of declarations, written by the export and read by the import. The file is an int
 * length and a block of that length: the format version, the shared data (present flag, then the
 * properties, which hold the password of a protected archive), the count of declarations and per
 * declaration its name and its length-prefixed stored form (TaxDeclaration). A long checksum (CRC32)
 * of the block follows; an archive created with the check refuses a file whose block doesn't match.
 */
public class DataArchive {

    private static final Logger logger = Logger.getLogger(DataArchive.class.getName());

    private static final long FORMAT_VERSION = 8193L;

    /** Name of the shared property that holds the password. */
    static final String PASSWORD = "password";

    private final InstanceContext context;
    private final boolean check;
    private String file;
    private DeclarationProperties sharedData;
    private final List<String> names = new ArrayList<String>();
    private final List<byte[]> declarations = new ArrayList<byte[]>();
    private final List<Boolean> selected = new ArrayList<Boolean>();
    private final List<TaxDeclaration> restored = new ArrayList<TaxDeclaration>();

    private DataArchive(InstanceContext context, boolean check) {
        this.context = context;
        this.check = check;
    }

    public static DataArchive create(InstanceContext context, boolean check) {
        return new DataArchive(context, check);
    }

    /** Adds the document's declaration in its stored form; false if it could not be stored. */
    public boolean addDeclaration(TaxDocument document, int index) {
        TaxDeclaration declaration = document.getDeclaration(index);
        byte[] bytes = declaration.toBytes();
        if (bytes == null) {
            return false;
        }
        add(declaration.getName(), bytes);
        return true;
    }

    private void add(String name, byte[] bytes) {
        names.add(name);
        declarations.add(bytes);
        selected.add(Boolean.TRUE);
        restored.add(null);
    }

    public DeclarationProperties getSharedData() {
        return sharedData;
    }

    public void setSharedData(DeclarationProperties sharedData) {
        this.sharedData = sharedData;
    }

    /** Writes the archive to the file; a temporary file is deleted when the program ends. */
    public boolean save(String path, boolean temporary) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream block = new DataOutputStream(bytes);
            block.writeLong(FORMAT_VERSION);
            block.writeBoolean(sharedData != null);
            if (sharedData != null) {
                sharedData.writeTo(block);
            }
            block.writeInt(declarations.size());
            for (int i = 0; i < declarations.size(); i++) {
                block.writeUTF(names.get(i));
                block.writeInt(declarations.get(i).length);
                block.write(declarations.get(i));
            }
            block.close();
            CRC32 crc = new CRC32();
            crc.update(bytes.toByteArray());
            try (DataOutputStream out = new DataOutputStream(new FileOutputStream(path))) {
                out.writeInt(bytes.size());
                bytes.writeTo(out);
                out.writeLong(crc.getValue());
            }
            if (temporary) {
                new File(path).deleteOnExit();
            }
            return true;
        } catch (IOException e) {
            logger.log(Level.WARNING, "Cannot write archive " + path, e);
            return false;
        }
    }

    public void setFile(String path) {
        this.file = path;
    }

    /** Reads the archive of the file; a file that is no archive of this program is refused. */
    public void load() throws IOException {
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            int size = in.readInt();
            if (size < 0 || size > in.available()) {
                throw new IOException("Not an archive: " + file);
            }
            byte[] data = new byte[size];
            in.readFully(data);
            DataInputStream block = new DataInputStream(new ByteArrayInputStream(data));
            if (size < 8 || block.readLong() != FORMAT_VERSION) {
                throw new IOException("Not an archive: " + file);
            }
            CRC32 crc = new CRC32();
            crc.update(data);
            if (check && (in.available() < 8 || in.readLong() != crc.getValue())) {
                throw new IOException("Damaged archive: " + file);
            }
            sharedData = null;
            if (block.readBoolean()) {
                sharedData = new DeclarationProperties();
                sharedData.readFrom(block);
            }
            names.clear();
            declarations.clear();
            selected.clear();
            restored.clear();
            for (int count = block.readInt(); count > 0; count--) {
                String name = block.readUTF();
                byte[] bytes = new byte[block.readInt()];
                block.readFully(bytes);
                add(name, bytes);
            }
        }
    }

    public boolean isPasswordProtected() {
        return getPassword() != null;
    }

    public String getPassword() {
        return sharedData != null ? sharedData.get(PASSWORD) : null;
    }

    public int getDeclarationCount() {
        return declarations.size();
    }

    public String getName(int index) {
        return names.get(index);
    }

    public boolean isSelected(int index) {
        return selected.get(index);
    }

    public void setSelected(int index, boolean isSelected) {
        selected.set(index, isSelected);
    }

    /** The declaration, read from its stored form on the first request. */
    public ValuationContext getDeclaration(int index) {
        return restore(index);
    }

    /** The properties kept with the declaration. */
    public DeclarationProperties getPageData(int index) {
        return restore(index).getProperties();
    }

    /** How the declaration was last shown. */
    public UiSettings getPageState(int index) {
        return restore(index).getSettings();
    }

    private TaxDeclaration restore(int index) {
        if (restored.get(index) == null) {
            restored.set(index, TaxDeclaration.restore(context, declarations.get(index), false));
        }
        return restored.get(index);
    }
}
