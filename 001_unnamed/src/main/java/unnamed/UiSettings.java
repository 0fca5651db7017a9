package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * How the main window shows a declaration: the mode of the main window, the page and which
 * navigation bar its views use. Saved with the declaration: an int length, then the mode byte, the
 * page index and the bar flag.
 */
public class UiSettings {

    private byte mode;
    private int page;
    private boolean alternativeBar = false;

    public UiSettings() {
    }

    public UiSettings(UiSettings source) {
        mode = source.mode;
        page = source.page;
        alternativeBar = source.alternativeBar;
    }

    /** Whether the views show the alternative navigation bar rather than the main one. */
    public boolean useAlternativeBar() {
        return alternativeBar;
    }

    public byte getMode() {
        return mode;
    }

    public void setMode(byte mode) {
        this.mode = mode;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void writeTo(DataOutputStream out) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream block = new DataOutputStream(bytes);
        block.writeByte(mode);
        block.writeInt(page);
        block.writeBoolean(alternativeBar);
        block.close();
        out.writeInt(bytes.size());
        out.write(bytes.toByteArray());
    }

    public void readFrom(DataInputStream in) throws IOException {
        byte[] data = new byte[in.readInt()];
        in.readFully(data);
        DataInputStream block = new DataInputStream(new ByteArrayInputStream(data));
        mode = block.readByte();
        page = block.readInt();
        alternativeBar = block.readBoolean();
    }
}
