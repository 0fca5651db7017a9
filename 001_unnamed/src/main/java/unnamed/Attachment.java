package unnamed;

import java.io.File;
import java.util.Date;

/**
 * A file attached to the declaration, as it was when it was attached: its name, the path of the
 * file, the date and the size. It is sent with the declaration.
 */
public class Attachment {

    private final String name;
    private final String fileName;
    private final Date date;
    private final int size;

    public Attachment(String name, String fileName, Date date, int size) {
        this.name = name;
        this.fileName = fileName;
        this.date = date;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public String getFileName() {
        return fileName;
    }

    public Date getDate() {
        return date;
    }

    public int getSize() {
        return size;
    }

    /** The file is still there and still the size it had when it was attached. */
    boolean isIntact() {
        File file = new File(fileName);
        return file.isFile() && file.canRead() && file.length() == size;
    }
}
