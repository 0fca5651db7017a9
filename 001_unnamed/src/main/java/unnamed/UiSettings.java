package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * How a declaration was last shown: the mode of the main window and the page. Saved with the
 * declaration: an int length, then the mode byte and the page index.
 */
public class UiSettings {

    private byte mode;
    private int page;

    public UiSettings() {
    }

    public UiSettings(UiSettings source) {
        mode = source.mode;
        page = source.page;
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
    }
}
