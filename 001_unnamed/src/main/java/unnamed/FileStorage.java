package unnamed;

import com.beltavia.app.tool.InstanceContext;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The previous year's declaration files in the program's data folder: the extension is "." +
 * product code + the previous year, e.g. ".ste2012". With strictMonths only the part-year
 * declarations are listed, else only those of the whole year.
 */
public class FileStorage implements Storage {

    private static final Logger logger = Logger.getLogger(FileStorage.class.getName());

    private final File folder;
    private final List<File> files = new ArrayList<File>();

    public FileStorage(InstanceContext context, boolean strictMonths) {
        folder = AppConfig.getInstance().getDataDirectory();
        String extension = "." + AppConfig.getInstance().getProductCode() + (AppConfig.getInstance().getYear() - 1);
        File[] found = folder.listFiles();
        if (found != null) {
            Arrays.sort(found);
            for (File file : found) {
                if (file.isFile() && file.getName().toLowerCase().endsWith(extension) && isPartYear(file) == strictMonths) {
                    files.add(file);
                }
            }
        }
    }

    /** Reads the start of the stored declaration: length, format version, then the document. */
    private static boolean isPartYear(File file) {
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(Files.readAllBytes(file.toPath())))) {
            in.readInt();
            in.readLong();
            return DocumentContext.sniffUnterjaehrig(null, in);
        } catch (IOException e) {
            logger.log(Level.WARNING, "Not a declaration: " + file, e);
            return false;
        }
    }

    public File getFolder() {
        return folder;
    }

    public int getDeclarationCount() {
        return files.size();
    }

    public String getName(int index) {
        return files.get(index).getName();
    }

    public byte[] getData(int index) throws IOException {
        return Files.readAllBytes(files.get(index).toPath());
    }
}
