package unnamed;

import java.io.File;

/**
 * The declaration file chosen to work on next: its path, valid while the file is there.
 */
public class DocumentSelection {

    private final String path;

    public DocumentSelection(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isValid() {
        return path != null && new File(path).isFile();
    }
}
