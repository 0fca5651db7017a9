package unnamed;

import com.beltavia.app.tool.InstanceContext;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Date;

/**
 * A submitted declaration: its stored form in the snapshot folder, under its key, with its receipt
 * beside it under the same key. The declaration is read on the first request.
 */
public class SnapshotItem {

    private final InstanceContext context;
    private final File file;
    private DocumentContext document;

    public SnapshotItem(InstanceContext context, File file) {
        this.context = context;
        this.file = file;
    }

    public String getKey() {
        return file.getName().substring(0, file.getName().lastIndexOf('.'));
    }

    /** When the declaration was submitted. */
    public Date getDate() {
        return new Date(file.lastModified());
    }

    /** The declaration; null when its file can't be read. */
    public DocumentContext getDocumentContext() {
        if (document == null) {
            try {
                TaxDeclaration declaration = TaxDeclaration.restore(context, Files.readAllBytes(file.toPath()), true);
                if (declaration != null) {
                    document = declaration.getModel();
                    document.setSnapshotKey(getKey());
                }
            } catch (IOException e) {
                return null;
            }
        }
        return document;
    }

    /** The receipt: the file of the same key that is not the declaration; null for none. */
    public File getReceipt() {
        File[] files = file.getParentFile().listFiles();
        for (File other : files == null ? new File[0] : files) {
            if (!other.equals(file) && other.getName().startsWith(getKey() + ".")) {
                return other;
            }
        }
        return null;
    }

    /** Lets go of the declaration read; it is read again on the next request. */
    public void release() {
        if (document != null) {
            document.dispose();
            document = null;
        }
    }
}
