/*
 * Holds one security of a securities row and moves it to and from a binary stream. writeData and
 * readData handle the same fields in the same order, after the base record's own data. A field
 * added to one must go at the same place in the other, or every later value is read from the wrong
 * bytes. Values that may be absent but have no nullable stream form carry a presence boolean in
 * front. The code's first letter sorts the security into dividend or interest kinds, and the valor
 * number and code together decide whether the table may edit the row.
 */
package unnamed;

import com.beltavia.app.tool.StreamUtil;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The security of a securities row, as the entry dialogs and the valuation fill it: taken over
 * from the Kursliste (with the time stamp of the list) or entered without it, a
 * share, a bond or coins and precious metals. The code is the kind of security (B1..B6,
 * Z1..Z6, E1 coins, E2 metals).
 */
public class EquityDetail extends BaseRecord {

    /**
     * Kind code; its first letter, in either case, makes isDividend ("B...") or isInterestBearing
     * ("Z...") true, and a null code makes both false.
     */
    private String code;
    /**
     * Null when the security names no valor of the list; a null here by itself makes
     * isWithoutKursliste, and so isEditable, true.
     */
    private Integer valorNumber;
    private Date kursTimestamp;
    private boolean taxable;
    private boolean modified;
    private String source;
    private String ownerGroup;
    private boolean foreignFlag;
    private boolean foreign;
    private String categoryCode;
    private String country;
    private Double percent;
    private Date startDate;
    private Date endDate;
    private boolean taxFlag;
    private boolean usFlag;
    private Double yearEndRate;
    private Double quantity;
    private Double withheldAmount;
    private boolean withheldFlag;
    private Double foreignWithheld;
    private boolean foreignWithheldFlag;
    private Double foreignTax;
    private boolean foreignTaxFlag;
    private Double parValue;
    private Date taxYearDate;
    private Double discount;
    private Double fixedFee;
    private boolean exempt;
    private boolean adjusted;
    private Double reclaim;
    private Date reportDate;
    private boolean exemptValue;
    private boolean reclaimValue;
    private String material;
    private String unit;
    private Date rateDate;
    private Date valueDate;
    private Double secondAmount;
    /**
     * Stored by its enum constant's name, so renaming a ValueKind constant makes data written
     * before the rename fail in ValueKind.valueOf when read back.
     */
    private ValueKind valueType;
    /**
     * Null until a period is set; getPeriod then hands out a new DateRange instead of null.
     */
    private DateRange context;
    /**
     * Final and handed out as is by getTaxEntries, so callers change this list in place; readData
     * clears it before refilling it.
     */
    private final List<IncomeEntry> taxEntries = new ArrayList<IncomeEntry>();
    private final HoldingHistory balance = new HoldingHistory();

    @Override
    int getType() {
        return 1;
    }

    /** Only a security entered without the Kursliste may be changed in the table. */
    @Override
    public boolean isEditable() {
        // Editability follows isWithoutKursliste alone: setting a valor number locks the row
        // unless ValuationType.fromCode finds a value for the code.
        return isWithoutKursliste();
    }

    @Override
    protected void writeData(DataOutputStream dos) throws IOException {
        // The base record's data comes first in the stream, so readData must also read the base
        // first before any field of this class.
        super.writeData(dos);
        StreamUtil.writeString(dos, this.code);
        // writeInt cannot carry a null, so a flag comes first and the number follows only when the
        // flag is true; readData reads the flag and then the number in the same way.
        dos.writeBoolean(this.valorNumber != null);
        if (this.valorNumber != null) {
            dos.writeInt(this.valorNumber.intValue());
        }
        // Every StreamUtil write here is mirrored by the StreamUtil read of the same kind at the
        // same position in readData.
        StreamUtil.writeDate(dos, this.kursTimestamp);
        dos.writeBoolean(this.taxable);
        dos.writeBoolean(this.modified);
        StreamUtil.writeString(dos, this.source);
        StreamUtil.writeString(dos, this.ownerGroup);
        dos.writeBoolean(this.foreignFlag);
        dos.writeBoolean(this.foreign);
        StreamUtil.writeString(dos, this.categoryCode);
        StreamUtil.writeString(dos, this.country);
        StreamUtil.writeDouble(dos, this.percent);
        StreamUtil.writeDate(dos, this.startDate);
        StreamUtil.writeDate(dos, this.endDate);
        dos.writeBoolean(this.taxFlag);
        dos.writeBoolean(this.usFlag);
        StreamUtil.writeDouble(dos, this.yearEndRate);
        StreamUtil.writeDouble(dos, this.quantity);
        StreamUtil.writeDouble(dos, this.withheldAmount);
        dos.writeBoolean(this.withheldFlag);
        StreamUtil.writeDouble(dos, this.foreignWithheld);
        dos.writeBoolean(this.foreignWithheldFlag);
        StreamUtil.writeDouble(dos, this.foreignTax);
        dos.writeBoolean(this.foreignTaxFlag);
        StreamUtil.writeDouble(dos, this.parValue);
        StreamUtil.writeDate(dos, this.taxYearDate);
        StreamUtil.writeDouble(dos, this.discount);
        StreamUtil.writeDouble(dos, this.fixedFee);
        dos.writeBoolean(this.exempt);
        dos.writeBoolean(this.adjusted);
        StreamUtil.writeDouble(dos, this.reclaim);
        StreamUtil.writeDate(dos, this.reportDate);
        dos.writeBoolean(this.exemptValue);
        dos.writeBoolean(this.reclaimValue);
        StreamUtil.writeString(dos, this.material);
        StreamUtil.writeString(dos, this.unit);
        StreamUtil.writeDate(dos, this.rateDate);
        StreamUtil.writeDate(dos, this.valueDate);
        StreamUtil.writeDouble(dos, this.secondAmount);
        // Written as the constant's name, or as a null string when no value kind is set.
        StreamUtil.writeString(dos, this.valueType == null ? null : this.valueType.name());
        // The context is written as a presence flag, then its from and to dates only when it is
        // present.
        dos.writeBoolean(this.context != null);
        if (this.context != null) {
            StreamUtil.writeDate(dos, this.context.getFrom());
            StreamUtil.writeDate(dos, this.context.getTo());
        }
        // The count goes first so readData knows how many entries follow; each entry's type number
        // is written before its data so that reading can build the matching subclass.
        dos.writeInt(this.taxEntries.size());
        for (IncomeEntry entry : this.taxEntries) {
            dos.writeInt(entry.getType());
            // The entry writes only its own fields; the type number written just before is what
            // readData uses to choose between stock and bond entries.
            entry.writeData(dos);
        }
        // The holding history is written last, by its own writeTo, and read last by readFrom.
        this.balance.writeTo(dos);
    }

    @Override
    protected void readData(DataInputStream dis) throws IOException {
        super.readData(dis);
        this.code = StreamUtil.readString(dis);
        // Reads the presence flag first; only a true flag is followed by the four bytes of the
        // number.
        this.valorNumber = dis.readBoolean() ? Integer.valueOf(dis.readInt()) : null;
        this.kursTimestamp = StreamUtil.readDate(dis);
        this.taxable = dis.readBoolean();
        this.modified = dis.readBoolean();
        this.source = StreamUtil.readString(dis);
        this.ownerGroup = StreamUtil.readString(dis);
        this.foreignFlag = dis.readBoolean();
        this.foreign = dis.readBoolean();
        this.categoryCode = StreamUtil.readString(dis);
        this.country = StreamUtil.readString(dis);
        this.percent = StreamUtil.readDouble(dis);
        this.startDate = StreamUtil.readDate(dis);
        this.endDate = StreamUtil.readDate(dis);
        this.taxFlag = dis.readBoolean();
        this.usFlag = dis.readBoolean();
        this.yearEndRate = StreamUtil.readDouble(dis);
        this.quantity = StreamUtil.readDouble(dis);
        this.withheldAmount = StreamUtil.readDouble(dis);
        this.withheldFlag = dis.readBoolean();
        this.foreignWithheld = StreamUtil.readDouble(dis);
        this.foreignWithheldFlag = dis.readBoolean();
        this.foreignTax = StreamUtil.readDouble(dis);
        this.foreignTaxFlag = dis.readBoolean();
        this.parValue = StreamUtil.readDouble(dis);
        this.taxYearDate = StreamUtil.readDate(dis);
        this.discount = StreamUtil.readDouble(dis);
        this.fixedFee = StreamUtil.readDouble(dis);
        this.exempt = dis.readBoolean();
        this.adjusted = dis.readBoolean();
        this.reclaim = StreamUtil.readDouble(dis);
        this.reportDate = StreamUtil.readDate(dis);
        this.exemptValue = dis.readBoolean();
        this.reclaimValue = dis.readBoolean();
        this.material = StreamUtil.readString(dis);
        this.unit = StreamUtil.readString(dis);
        this.rateDate = StreamUtil.readDate(dis);
        this.valueDate = StreamUtil.readDate(dis);
        this.secondAmount = StreamUtil.readDouble(dis);
        String kind = StreamUtil.readString(dis);
        // ValueKind.valueOf throws IllegalArgumentException for a stored name that no constant of
        // ValueKind has.
        this.valueType = kind == null ? null : ValueKind.valueOf(kind);
        // Java evaluates arguments left to right, so the first date read becomes the start and the
        // second the end, matching the order writeData used.
        this.context = dis.readBoolean() ? new DateRange(StreamUtil.readDate(dis), StreamUtil.readDate(dis)) : null;
        // Clearing first keeps entries from an earlier read from piling up when the same object
        // reads data again.
        this.taxEntries.clear();
        int count = dis.readInt();
        for (int i = 0; i < count; i++) {
            // Type 1 builds a StockIncomeEntry and any other number builds a BondIncomeEntry, so a
            // new entry kind needs its own branch here and a distinct type number.
            IncomeEntry entry = dis.readInt() == 1 ? new StockIncomeEntry() : new BondIncomeEntry();
            entry.readData(dis);
            this.taxEntries.add(entry);
        }
        // Read last, as writeData wrote it last.
        this.balance.readFrom(dis);
    }

    /** The name of the company and its place: "Muster AG, Zürich". */
    public void setName(String name, String place) {
        // A null or blank place leaves the name alone: ("Muster AG", " Zürich ") gives "Muster AG,
        // Zürich", and ("Muster AG", " ") gives "Muster AG"; the result goes to the one-argument
        // setName of the base record.
        setName(place == null || place.trim().length() == 0 ? name : name + ", " + place.trim());
    }

    /** Shares and other equity rights give dividends. */
    public boolean isDividend() {
        // toUpperCase lets "b2" count as well as "B2"; only the first letter is checked, so any
        // code starting with B qualifies.
        return code != null && code.toUpperCase().startsWith("B");
    }

    public boolean isInterestBearing() {
        return code != null && code.toUpperCase().startsWith("Z");
    }

    /** Coins (E1) or precious metals (E2). */
    public boolean isPreciousMetal() {
        // True when ValuationType.fromCode finds a value for the code; a code it does not know
        // gives false.
        return ValuationType.fromCode(code) != null;
    }

    /**
     * Entered without the Kursliste: it names no valor of the list. Coins and metals are always
     * entered on their own page, with the valor number of the kind.
     */
    public boolean isWithoutKursliste() {
        // A security that has a valor number still counts as entered without the list when its
        // code resolves in ValuationType, so it stays editable.
        return valorNumber == null || isPreciousMetal();
    }

    public ValueKind getValueType() {
        return valueType;
    }

    public void setValueType(ValueKind valueType) {
        this.valueType = valueType;
    }

    /** The period of the declaration the security was valued for; the tax year before any valuation. */
    public DateRange getPeriod() {
        // With no context set, each call returns a fresh DateRange, so changes a caller makes to
        // it are not kept on this record.
        return context != null ? context : new DateRange();
    }

    public void setContext(DateRange context) {
        this.context = context;
    }

    public List<IncomeEntry> getTaxEntries() {
        // The live list, not a copy; adding to or removing from it changes what writeData stores
        // and what getFirstAmount sums.
        return taxEntries;
    }

    public HoldingHistory getBalanceValue() {
        return balance;
    }

    /** The income with Swiss withholding tax of all distributions; null when there is none. */
    public Double getFirstAmount() {
        // The sum stays null until some entry has an amount, so no entries, or entries all without
        // one, give null rather than 0; amounts 100.0, null and 50.5 give 150.5.
        Double sum = null;
        for (IncomeEntry entry : taxEntries) {
            if (entry.getIncomeWithWithholding() != null) {
                sum = (sum == null ? 0.0 : sum.doubleValue()) + entry.getIncomeWithWithholding().doubleValue();
            }
        }
        return sum;
    }

    /** Whether the tax value of the holding was typed over the worked-out one. */
    public boolean hasForeignWithheld() {
        // Reports the flag set through setForeignWithheldFlag; the flag is stored apart from the
        // foreignWithheld amount and is not derived from it.
        return foreignWithheldFlag;
    }

    public boolean hasForeignTax() {
        // Reports the flag set through setForeignTaxFlag, independent of whether foreignTax holds
        // a value.
        return foreignTaxFlag;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getValorNumber() {
        return valorNumber;
    }

    public void setValorNumber(Integer valorNumber) {
        this.valorNumber = valorNumber;
    }

    public void setKursTimestamp(Date kursTimestamp) {
        this.kursTimestamp = kursTimestamp;
    }

    public void setTaxable(boolean taxable) {
        this.taxable = taxable;
    }

    public void setModified(boolean modified) {
        this.modified = modified;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getOwnerGroup() {
        return ownerGroup;
    }

    public void setOwnerGroup(String ownerGroup) {
        this.ownerGroup = ownerGroup;
    }

    public boolean isForeignFlag() {
        return foreignFlag;
    }

    public void setForeignFlag(boolean foreignFlag) {
        this.foreignFlag = foreignFlag;
    }

    public boolean isForeign() {
        return foreign;
    }

    public void setForeign(boolean foreign) {
        this.foreign = foreign;
    }







    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public Double getPercent() {
        return percent;
    }

    public void setPercent(Double percent) {
        this.percent = percent;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public boolean isTaxFlag() {
        return taxFlag;
    }

    public void setTaxFlag(boolean taxFlag) {
        this.taxFlag = taxFlag;
    }

    public boolean isUsFlag() {
        return usFlag;
    }

    public void setUsFlag(boolean usFlag) {
        this.usFlag = usFlag;
    }

    public Double getYearEndRate() {
        return yearEndRate;
    }

    public void setYearEndRate(Double yearEndRate) {
        this.yearEndRate = yearEndRate;
    }

    public Double getQuantity() {
        return quantity;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public Double getWithheldAmount() {
        return withheldAmount;
    }

    public void setWithheldAmount(Double withheldAmount) {
        this.withheldAmount = withheldAmount;
    }

    public boolean isWithheldFlag() {
        return withheldFlag;
    }

    public void setWithheldFlag(boolean withheldFlag) {
        this.withheldFlag = withheldFlag;
    }

    public Double getForeignWithheld() {
        return foreignWithheld;
    }

    public void setForeignWithheld(Double foreignWithheld) {
        this.foreignWithheld = foreignWithheld;
    }

    public void setForeignWithheldFlag(boolean foreignWithheldFlag) {
        this.foreignWithheldFlag = foreignWithheldFlag;
    }

    public Double getForeignTax() {
        return foreignTax;
    }

    public void setForeignTax(Double foreignTax) {
        this.foreignTax = foreignTax;
    }

    public void setForeignTaxFlag(boolean foreignTaxFlag) {
        this.foreignTaxFlag = foreignTaxFlag;
    }

    public Double getParValue() {
        return parValue;
    }

    public void setParValue(Double parValue) {
        this.parValue = parValue;
    }

    public Date getTaxYearDate() {
        return taxYearDate;
    }

    public void setTaxYearDate(Date taxYearDate) {
        this.taxYearDate = taxYearDate;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public Double getFixedFee() {
        return fixedFee;
    }

    public void setFixedFee(Double fixedFee) {
        this.fixedFee = fixedFee;
    }

    public boolean isExempt() {
        return exempt;
    }

    public void setExempt(boolean exempt) {
        this.exempt = exempt;
    }

    public boolean isAdjusted() {
        return adjusted;
    }

    public void setAdjusted(boolean adjusted) {
        this.adjusted = adjusted;
    }

    public Double getReclaim() {
        return reclaim;
    }

    public void setReclaim(Double reclaim) {
        this.reclaim = reclaim;
    }

    public Date getReportDate() {
        return reportDate;
    }

    public void setReportDate(Date reportDate) {
        this.reportDate = reportDate;
    }

    public void setExemptValue(boolean exemptValue) {
        this.exemptValue = exemptValue;
    }

    public void setReclaimValue(boolean reclaimValue) {
        this.reclaimValue = reclaimValue;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public Date getRateDate() {
        return rateDate;
    }

    public void setRateDate(Date rateDate) {
        this.rateDate = rateDate;
    }

    public Date getValueDate() {
        return valueDate;
    }

    public void setValueDate(Date valueDate) {
        this.valueDate = valueDate;
    }

    public Double getSecondAmount() {
        return secondAmount;
    }

    public void setSecondAmount(Double secondAmount) {
        this.secondAmount = secondAmount;
    }
}
