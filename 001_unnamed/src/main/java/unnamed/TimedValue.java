/*
 * Holds an optional date, amount and text and stores them as a length-prefixed binary record.
 * writeTo encodes each field behind a presence flag into a buffer, then writes the byte count
 * followed by the bytes. readFrom reads exactly that many bytes before decoding them, so the
 * stream stays aligned for the next record even if decoding stops early.
 */
package unnamed;

import com.beltavia.app.tool.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Date;

public class TimedValue {
    private Date    date;
    private Double  amount;
    private String  text;

    public TimedValue() {
        this(null, null, null);
    }

    public TimedValue(Date date, Double amount, String text) {
        this.date   = date;
        this.amount = amount;
        this.text   = text;
    }

    /**
     * Empty means no date, no amount and empty text; isComplete below ignores the text and needs
     * only the date and amount.
     */
    public boolean isEmpty() {
        return (this.date == null) &&
               (this.amount == null) &&
               StringUtil.isEmpty(this.text);
    }

    public boolean isComplete() {
        return (this.date != null) && (this.amount != null);
    }

    protected void writeTo(DataOutputStream out) throws IOException {
        ByteArrayOutputStream   data;
        DataOutputStream        worker;
        byte[]                  snapshot;

        data    = new ByteArrayOutputStream();
        worker  = new DataOutputStream(data);
        // Layout is a flag then a long of milliseconds, a flag then a double, and a flag then
        // modified UTF-8 text; a date and amount without text make 19 bytes, or 23 with the length
        // prefix.
        worker.writeBoolean(this.date != null);
        if(this.date != null) {
            worker.writeLong(this.date.getTime());
        }
        worker.writeBoolean(this.amount != null);
        if(this.amount != null) {
            worker.writeDouble(this.amount);
        }
        worker.writeBoolean(this.text != null);
        if(this.text != null) {
            // writeUTF throws for text longer than 65535 encoded bytes.
            worker.writeUTF(this.text);
        }
        worker.flush();
        worker.close();
        worker = null;


        snapshot = data.toByteArray();
        out.writeInt(snapshot.length);
        out.write(snapshot);
        out.flush();
    }

    protected void readFrom(DataInputStream in) throws IOException {
        byte[]                  snapshot;
        DataInputStream         worker;

        // A negative length read from a damaged stream makes the array allocation throw.
        snapshot = new byte[in.readInt()];
        in.readFully(snapshot);

        worker = new DataInputStream(new ByteArrayInputStream(snapshot));
        try {
            // Fields whose flag is false keep their previous values rather than being reset, and a
            // truncated payload leaves the remaining fields as they were.
            if(worker.readBoolean()) {
                this.date = new Date(worker.readLong());
            }
            if(worker.readBoolean()) {
                this.amount = worker.readDouble();
            }
            if(worker.readBoolean()) {
                this.text = worker.readUTF();
            }
        }
        catch(IOException ignore) {
            /* incomplete data leaves the remaining fields unset */
        }
        worker.close();
        worker = null;
    }

    public Date getDate() {
        return this.date;
    }

    public void setDate(Date date) {
        this.date   = date;
    }

    public Double getAmount() {
        return this.amount;
    }

    public void setAmount(Double value) {
        this.amount = (value == null ? null : Double.valueOf(value.doubleValue()));
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text   = text;
    }
}
