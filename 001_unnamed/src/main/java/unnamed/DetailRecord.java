/*
 * Extends the base record with many more String, Double, Date and boolean fields, including the
 * tax-account fields, and with a second serialized block. writeData first lets the base class
 * write its block, then encodes its own fields into a buffer and writes a second int-prefixed
 * block. readData consumes the base block through the superclass and then reads the second block,
 * so a stored detail record is always two blocks back to back. Field order inside the second block
 * is fixed by writeData and mirrored field for field by readData. Accessors expose most fields,
 * and editability is always reported as true.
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

/**
 * Its serialized form is the base block followed by this class's block, and the two can only be
 * read back in that order.
 */
public class DetailRecord extends BaseRecord {

    private static final Logger logger = Logger.getLogger(DetailRecord.class.getName());
    /**
     * Fields are declared in the same order in which writeData and readData encode them. Keeping
     * that alignment makes it easy to check that a new field sits at the same position in both
     * methods.
     */
    private String code;
    private String description;
    private String reference;
    private Date startDate;
    private Date endDate;
    private String comment;
    private Double bid;
    private Double ask;
    private boolean favorite;
    private Double peak;
    private Double floor;
    private Double mid;
    private Double ceiling;
    private boolean sold;
    private Double low;
    private Double open;
    private boolean held;
    private Double high;
    private Double close;
    private boolean pending;
    private Double volume;
    private boolean fixed;
    private Double yield;
    private boolean taxable;
    private Double weight;
    private Double score;
    private boolean rated;
    // The fields of the tax-account form and the entry actions, appended to the wire format.
    private String accountType;
    private String country;
    private Double amount;
    /**
     * currencyChoice, reportedFlag and kontoFlag are plain booleans written with writeBoolean, one
     * byte each.
     */
    private boolean currencyChoice;
    private boolean reportedFlag;
    private Double specialValue;
    private boolean kontoFlag;
    private String origin;
    private String owner;
    /**
     * noteFlag is separate from the inherited note text; it is reached through isNote and the
     * boolean overload of setNote.
     */
    private boolean noteFlag;
    private Double withholding;
    private boolean withholdingSet;
    /**
     * kontoVisible, withholdingVisible and foreign are set through setters here and travel in the
     * block, but this class offers no getters for them.
     */
    private boolean kontoVisible;
    private boolean withholdingVisible;
    private boolean foreign;

    /**
     * Fixed type number for this subclass; the base record leaves the value to each subclass.
     */
    @Override
    int getType() {
        return 2;
    }

    /**
     * Calls the base writeData first so its block comes first. The resulting stream is an int n1,
     * n1 base bytes, an int n2 and n2 detail bytes, which is the layout readData expects.
     */
    @Override
    protected void writeData(DataOutputStream out) throws IOException {
        super.writeData(out);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);

        StreamUtil.writeString(dos, this.code);
        StreamUtil.writeString(dos, this.description);
        StreamUtil.writeString(dos, this.reference);
        StreamUtil.writeDate(dos, this.startDate);
        StreamUtil.writeDate(dos, this.endDate);
        StreamUtil.writeString(dos, this.comment);
        StreamUtil.writeDouble(dos, this.bid);
        StreamUtil.writeDouble(dos, this.ask);
        dos.writeBoolean(this.favorite);
        StreamUtil.writeDouble(dos, this.peak);
        StreamUtil.writeDouble(dos, this.floor);
        StreamUtil.writeDouble(dos, this.mid);
        StreamUtil.writeDouble(dos, this.ceiling);
        dos.writeBoolean(this.sold);
        StreamUtil.writeDouble(dos, this.low);
        StreamUtil.writeDouble(dos, this.open);
        dos.writeBoolean(this.held);
        StreamUtil.writeDouble(dos, this.high);
        StreamUtil.writeDouble(dos, this.close);
        dos.writeBoolean(this.pending);
        StreamUtil.writeDouble(dos, this.volume);
        dos.writeBoolean(this.fixed);
        StreamUtil.writeDouble(dos, this.yield);
        dos.writeBoolean(this.taxable);
        StreamUtil.writeDouble(dos, this.weight);
        StreamUtil.writeDouble(dos, this.score);
        dos.writeBoolean(this.rated);
        // The tax-account fields are encoded after rated and form the tail of this block; readData
        // reads them last, in the same order.
        StreamUtil.writeString(dos, this.accountType);
        StreamUtil.writeString(dos, this.country);
        StreamUtil.writeDouble(dos, this.amount);
        dos.writeBoolean(this.currencyChoice);
        dos.writeBoolean(this.reportedFlag);
        StreamUtil.writeDouble(dos, this.specialValue);
        dos.writeBoolean(this.kontoFlag);
        StreamUtil.writeString(dos, this.origin);
        StreamUtil.writeString(dos, this.owner);
        dos.writeBoolean(this.noteFlag);
        StreamUtil.writeDouble(dos, this.withholding);
        dos.writeBoolean(this.withholdingSet);
        dos.writeBoolean(this.kontoVisible);
        dos.writeBoolean(this.withholdingVisible);
        dos.writeBoolean(this.foreign);

        // Flushing before toByteArray puts every encoded byte into baos.
        dos.flush();
        dos.close();
        dos = null;

        // The fields follow the base record as a length-prefixed block
        byte[] data = baos.toByteArray();
        // A separate count for this block lets readBlock stop exactly at its end. With 300 encoded
        // bytes, 304 bytes follow the base block on out.
        out.writeInt(data.length);
        out.write(data);
        out.flush();
    }

    /**
     * Must start with super.readData. The base block comes first on the stream, and reading it
     * advances in to this class's length prefix. If the stream ends right after the base block,
     * readInt in readBlock throws EOFException.
     */
    @Override
    protected void readData(DataInputStream in) throws IOException {
        super.readData(in);

        // Reads only this class's block, so tail bytes of the block that are never decoded cannot
        // misalign what follows on in.
        byte data[] = readBlock(in);

        // The try only rethrows, so an IOException from any field reaches the caller, and the
        // fields decoded before it keep their new values.
        DataInputStream dis = new DataInputStream(new ByteArrayInputStream(data));
        try {
            this.code = StreamUtil.readString(dis);
            this.description = StreamUtil.readString(dis);
            this.reference = StreamUtil.readString(dis);
            this.startDate = StreamUtil.readDate(dis);
            this.endDate = StreamUtil.readDate(dis);
            this.comment = StreamUtil.readString(dis);
            this.bid = StreamUtil.readDouble(dis);
            this.ask = StreamUtil.readDouble(dis);
            this.favorite = dis.readBoolean();
            this.peak = StreamUtil.readDouble(dis);
            this.floor = StreamUtil.readDouble(dis);
            this.mid = StreamUtil.readDouble(dis);
            this.ceiling = StreamUtil.readDouble(dis);
            this.sold = dis.readBoolean();
            this.low = StreamUtil.readDouble(dis);
            this.open = StreamUtil.readDouble(dis);
            this.held = dis.readBoolean();
            this.high = StreamUtil.readDouble(dis);
            this.close = StreamUtil.readDouble(dis);
            this.pending = dis.readBoolean();
            this.volume = StreamUtil.readDouble(dis);
            this.fixed = dis.readBoolean();
            this.yield = StreamUtil.readDouble(dis);
            this.taxable = dis.readBoolean();
            this.weight = StreamUtil.readDouble(dis);
            this.score = StreamUtil.readDouble(dis);
            this.rated = dis.readBoolean();
            // From here on the tax-account fields are decoded; every block read here must contain
            // them, in writeData's order.
            this.accountType = StreamUtil.readString(dis);
            this.country = StreamUtil.readString(dis);
            this.amount = StreamUtil.readDouble(dis);
            this.currencyChoice = dis.readBoolean();
            this.reportedFlag = dis.readBoolean();
            this.specialValue = StreamUtil.readDouble(dis);
            this.kontoFlag = dis.readBoolean();
            this.origin = StreamUtil.readString(dis);
            this.owner = StreamUtil.readString(dis);
            this.noteFlag = dis.readBoolean();
            this.withholding = StreamUtil.readDouble(dis);
            this.withholdingSet = dis.readBoolean();
            this.kontoVisible = dis.readBoolean();
            this.withholdingVisible = dis.readBoolean();
            this.foreign = dis.readBoolean();
        } catch (IOException e) {
            throw e;
        }
        dis.close();
        dis = null;
    }

    /**
     * A copy of the base class's block reader, needed because that one is private and not
     * inherited. It follows the same rules: a negative count throws IOException, a short stream
     * throws EOFException naming the missing bytes, and reads loop in chunks of at most 8192 bytes
     * until the count is met.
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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Double getBid() {
        return bid;
    }

    public void setBid(Double bid) {
        this.bid = bid;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Double getPeak() {
        return peak;
    }

    public void setPeak(Double peak) {
        this.peak = peak;
    }

    public Double getAsk() {
        return ask;
    }

    public void setAsk(Double ask) {
        this.ask = ask;
    }

    public Double getFloor() {
        return floor;
    }

    public void setFloor(Double floor) {
        this.floor = floor;
    }

    public Double getCeiling() {
        return ceiling;
    }

    public void setCeiling(Double ceiling) {
        this.ceiling = ceiling;
    }

    public Double getMid() {
        return mid;
    }

    public void setMid(Double mid) {
        this.mid = mid;
    }

    public Double getLow() {
        return low;
    }

    public void setLow(Double low) {
        this.low = low;
    }

    public Double getHigh() {
        return high;
    }

    public void setHigh(Double high) {
        this.high = high;
    }

    public Double getOpen() {
        return open;
    }

    public void setOpen(Double open) {
        this.open = open;
    }

    public Double getClose() {
        return close;
    }

    public void setClose(Double close) {
        this.close = close;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isSold() {
        return sold;
    }

    public void setSold(boolean sold) {
        this.sold = sold;
    }

    public boolean isHeld() {
        return held;
    }

    public void setHeld(boolean held) {
        this.held = held;
    }

    public boolean isPending() {
        return pending;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public Double getVolume() {
        return volume;
    }

    public void setVolume(Double volume) {
        this.volume = volume;
    }

    public boolean isFixed() {
        return fixed;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public Double getYield() {
        return yield;
    }

    public void setYield(Double yield) {
        this.yield = yield;
    }

    public boolean isTaxable() {
        return taxable;
    }

    public void setTaxable(boolean taxable) {
        this.taxable = taxable;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public Double getScore() {
        return score;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public boolean isRated() {
        return rated;
    }

    public void setRated(boolean rated) {
        this.rated = rated;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public boolean isCurrencyChoice() {
        return currencyChoice;
    }

    public void setCurrencyChoice(boolean currencyChoice) {
        this.currencyChoice = currencyChoice;
    }

    public boolean isReportedFlag() {
        return reportedFlag;
    }

    public void setReportedFlag(boolean reportedFlag) {
        this.reportedFlag = reportedFlag;
    }

    public Double getSpecialValue() {
        return specialValue;
    }

    public void setSpecialValue(Double specialValue) {
        this.specialValue = specialValue;
    }

    public boolean isKontoFlag() {
        return kontoFlag;
    }

    public void setKontoFlag(boolean kontoFlag) {
        this.kontoFlag = kontoFlag;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    /**
     * Returns noteFlag, not the inherited note text; getNote still returns the String.
     */
    public boolean isNote() {
        return noteFlag;
    }

    /**
     * Overloads the inherited setNote(String). A boolean argument sets noteFlag and a String sets
     * the base note, so the argument type decides which field changes.
     */
    public void setNote(boolean noteFlag) {
        this.noteFlag = noteFlag;
    }

    public Double getWithholding() {
        return withholding;
    }

    public void setWithholding(Double withholding) {
        this.withholding = withholding;
    }

    public boolean isWithholdingSet() {
        return withholdingSet;
    }

    public void setWithholdingSet(boolean withholdingSet) {
        this.withholdingSet = withholdingSet;
    }

    /**
     * Setter only; the value is still serialized by writeData.
     */
    public void setKontoVisible(boolean kontoVisible) {
        this.kontoVisible = kontoVisible;
    }

    public void setWithholdingVisible(boolean withholdingVisible) {
        this.withholdingVisible = withholdingVisible;
    }

    public void setForeign(boolean foreign) {
        this.foreign = foreign;
    }

    /**
     * Detail records always report themselves as editable.
     */
    @Override
    public boolean isEditable() {
        return true;
    }
}
