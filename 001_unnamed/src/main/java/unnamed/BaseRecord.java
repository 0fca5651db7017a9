/*
 * Holds the common fields of a record and converts them to and from a binary stream. writeData
 * encodes every field into a memory buffer in a fixed order and writes the result as one block: an
 * int byte count followed by the bytes. readData reads that block back whole through readBlock and
 * decodes the fields in the same order, so the two methods must always change together. Subclasses
 * supply a type number and an editability answer, and may append blocks of their own after this
 * one.
 */
package unnamed;

import com.beltavia.app.tool.StreamUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Date;
import java.util.logging.Logger;

public abstract class BaseRecord {

    private static final Logger logger = Logger.getLogger(BaseRecord.class.getName());
    protected String isin;
    protected boolean active;
    protected String name;
    protected String currency;
    protected boolean marked;
    protected Double price;
    protected boolean checked;
    protected boolean hidden;
    protected Double nominal;
    protected boolean listed;
    protected boolean frozen;
    protected String note;
    protected Double rate;
    protected boolean visible;
    protected boolean locked;
    protected Date date;

    /**
     * Type number of the concrete record; the detail subclass returns 2.
     */
    abstract int getType();

    /**
     * Fields go first into a private buffer so their total size is known before anything reaches
     * out. The wire order here differs from the declaration order (note is written before hidden,
     * date before locked), and it is this order that readData must follow.
     */
    protected void writeData(DataOutputStream out) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);

        StreamUtil.writeString(dos, this.isin);
        dos.writeBoolean(this.active);
        StreamUtil.writeString(dos, this.name);
        StreamUtil.writeString(dos, this.currency);
        dos.writeBoolean(this.marked);
        StreamUtil.writeDouble(dos, this.price);
        dos.writeBoolean(this.checked);
        StreamUtil.writeDouble(dos, this.nominal);
        dos.writeBoolean(this.listed);
        StreamUtil.writeString(dos, this.note);
        dos.writeBoolean(this.hidden);
        dos.writeBoolean(this.frozen);
        StreamUtil.writeDouble(dos, this.rate);
        dos.writeBoolean(this.visible);
        StreamUtil.writeDate(dos, this.date);
        dos.writeBoolean(this.locked);

        // Flushing before toByteArray makes sure every encoded byte is in baos.
        dos.flush();
        dos.close();
        dos = null;

        // The fields are written as one length-prefixed block
        byte[] data = baos.toByteArray();
        // The length prefix lets the reader take exactly this record's bytes: if the fields encode
        // to 120 bytes, out receives a 4-byte int 120 and then those 120 bytes, 124 in all.
        out.writeInt(data.length);
        out.write(data);
        out.flush();
    }

    /**
     * The whole block is taken first, so decoding runs on an in-memory copy and cannot read past
     * this record into whatever follows on in. Bytes left over after the last field are skipped
     * along with the block. If a field read throws, the fields before it already hold their new
     * values.
     */
    protected void readData(DataInputStream in) throws IOException {
        byte data[] = readBlock(in);

        DataInputStream dis = new DataInputStream(new ByteArrayInputStream(data));
        try {
            this.isin = StreamUtil.readString(dis);
            this.active = dis.readBoolean();
            this.name = StreamUtil.readString(dis);
            this.currency = StreamUtil.readString(dis);
            this.marked = dis.readBoolean();
            this.price = StreamUtil.readDouble(dis);
            this.checked = dis.readBoolean();
            this.nominal = StreamUtil.readDouble(dis);
            this.listed = dis.readBoolean();
            this.note = StreamUtil.readString(dis);
            this.hidden = dis.readBoolean();
            this.frozen = dis.readBoolean();
            this.rate = StreamUtil.readDouble(dis);
            this.visible = dis.readBoolean();
            this.date = StreamUtil.readDate(dis);
            this.locked = dis.readBoolean();
        } catch (IOException e) {
            throw e;
        }
        dis.close();
        dis = null;
    }

    /**
     * Reads one length-prefixed block exactly. A negative length is rejected, and zero yields an
     * empty array. The loop is needed because read may return fewer bytes than asked. The buffer's
     * first capacity is capped at 8192, so a large declared length is not allocated up front. For
     * a length of 20000 with full reads, chunks of 8192, 8192 and 3616 bytes are copied. If the
     * stream ends first, EOFException reports how many bytes were still missing.
     */
    private static byte[] readBlock(DataInputStream in) throws IOException {
        int length = in.readInt();
        if (length < 0) {
            throw new IOException("Invalid block length: " + length);
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.min(length, 8192));
        byte[] chunk = new byte[8192];
        int remaining = length;
        while (remaining > 0) {
            int n = in.read(chunk, 0, Math.min(chunk.length, remaining));
            if (n < 0) {
                throw new EOFException("Block truncated, " + remaining + " bytes missing");
            }
            buffer.write(chunk, 0, n);
            remaining -= n;
        }
        return buffer.toByteArray();
    }

    public String getIsin() {
        return isin;
    }

    public void setIsin(String isin) {
        this.isin = isin;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Double getRate() {
        return rate;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isFrozen() {
        return frozen;
    }

    public void setFrozen(boolean frozen) {
        this.frozen = frozen;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getNominal() {
        return nominal;
    }

    public void setNominal(Double nominal) {
        this.nominal = nominal;
    }

    public boolean isListed() {
        return listed;
    }

    public void setListed(boolean listed) {
        this.listed = listed;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public boolean isMarked() {
        return marked;
    }

    public void setMarked(boolean marked) {
        this.marked = marked;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * Every kind of record can be held in the DA-1 and DA-2 tables.
     */
    public boolean supportsDaMode() {
        return true;
    }

    public abstract boolean isEditable();
}
