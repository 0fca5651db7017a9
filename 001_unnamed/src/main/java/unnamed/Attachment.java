package unnamed;

import java.util.Date;

/**
 * A file that goes with the declaration: its name, the path of the file, its date and size. It is
 * sent with the declaration.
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
}
