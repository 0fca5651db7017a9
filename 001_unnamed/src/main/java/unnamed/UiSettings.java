package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * How the main window shows a declaration: which navigation bar its views use. Saved with the
 * declaration: an int length, then the bar flag.
 */
public class UiSettings {

    private boolean alternativeBar = false;

    public UiSettings() {
    }

    public UiSettings(UiSettings source) {
        alternativeBar = source.alternativeBar;
    }

    /** Whether the views show the alternative navigation bar rather than the main one. */
    public boolean useAlternativeBar() {
        return alternativeBar;
    }

    public void writeTo(DataOutputStream out) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream block = new DataOutputStream(bytes);
        block.writeBoolean(alternativeBar);
        block.close();
        out.writeInt(bytes.size());
        out.write(bytes.toByteArray());
    }

    public void readFrom(DataInputStream in) throws IOException {
        byte[] data = new byte[in.readInt()];
        in.readFully(data);
        alternativeBar = new DataInputStream(new ByteArrayInputStream(data)).readBoolean();
    }
}
