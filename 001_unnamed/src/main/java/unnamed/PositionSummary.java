package unnamed;

import com.beltavia.app.tool.StreamUtil;
import com.beltavia.tm.model.CH.AusschuettungEntry;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * One holding period of a securities row: the holding (pieces or nominal) from a start to an end
 * date, the tax value per unit and in total, and the income and withholding tax of the
 * distributions that fell into the period.
 */
public class PositionSummary {

    private String text;
    /** The holding: pieces, or the nominal value; the number of the quantity column too. */
    private Double amount;
    private Date start;
    private Date end;
    private Double endAmount;
    /** Share of the holding in percent that is taxed. */
    private Double rate;
    /** Tax value per unit, in percent of the nominal for bonds. */
    private Double taxBase;
    private double taxAmount;
    /** Interest rate in percent. */
    private double interest;
    /** Gross income of the period. */
    private double total;
    private Double withholding;

    public String getPriceText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /** The holding: pieces, or the nominal value. */
    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    /** The holding taxed: the amount. */
    public Double getBase() {
        return amount;
    }

    /** The holding, 0 when empty. */
    public double getAmountValue() {
        return amount == null ? 0.0 : amount.doubleValue();
    }

    /** The nominal value held, 0 when empty. */
    public double getNominal() {
        return getAmountValue();
    }

    public Double getQuantityValue() {
        return amount;
    }

    public void setNumber(double number) {
        this.amount = Double.valueOf(number);
    }

    public Number getPriceNumber() {
        return amount;
    }

    public Date getFromDate() {
        return start;
    }

    public Date getStartDate() {
        return start;
    }

    public Date getToDate() {
        return end;
    }

    public Date getEndDate() {
        return end;
    }

    /** A date, or null; other values are ignored. */
    public void setFrom(Object value) {
        if (value == null || value instanceof Date) {
            start = (Date) value;
        }
    }

    public void setTo(Object value) {
        if (value == null || value instanceof Date) {
            end = (Date) value;
        }
    }

    public void setDate(Date date) {
        setFrom(date);
    }

    public void setEndDate(Date date) {
        setTo(date);
    }

    public boolean hasStartDateText() {
        return start != null;
    }

    public String getStartDateText() {
        return start == null ? null : new SimpleDateFormat("dd.MM.yyyy").format(start);
    }

    public boolean hasEndDateText() {
        return end != null;
    }

    public String getEndDateText() {
        return end == null ? null : new SimpleDateFormat("dd.MM.yyyy").format(end);
    }

    /** The date lies in the period; an open end counts as unbounded. */
    public boolean isWithin(Date date) {
        return (start == null || !date.before(start)) && (end == null || !date.after(end));
    }

    public void setEndAmount(Double endAmount) {
        this.endAmount = endAmount;
    }

    public Double getRate() {
        return rate;
    }

    public void setTaxBase(Double taxBase) {
        this.taxBase = taxBase;
    }

    /** The tax value per unit in percent of the nominal; 0 when cleared. */
    public double getPercentage() {
        return taxBase == null ? 0.0 : taxBase.doubleValue();
    }

    public double getFeeAmount() {
        return getPercentage();
    }

    public void setTaxAmount(double taxAmount) {
        this.taxAmount = taxAmount;
    }

    /** The tax value of the holding; null while the tax base is cleared. */
    public Number getAccruedValue() {
        return taxBase == null ? null : Double.valueOf(taxAmount);
    }

    public void setInterest(double interest) {
        this.interest = interest;
    }

    /** The interest rate in percent. */
    public double getRatio() {
        return interest;
    }

    public double getRateValue() {
        return interest;
    }

    /** The interest rate, empty when there is none. */
    public String getPercentText() {
        return interest == 0.0 ? "" : String.valueOf(interest);
    }

    public double getTotal() {
        return total;
    }

    public void setRoundedTotal(double total) {
        this.total = total;
    }

    public void setIncome(Double income) {
        this.total = income == null ? 0.0 : income.doubleValue();
    }

    public void setWithholding(Double withholding) {
        this.withholding = withholding;
    }

    /**
     * Adds the gross amount of a distribution per piece that went ex in the period to the total
     * and gives its withholding tax.
     */
    public double accrueDistribution(AusschuettungEntry tranche) {
        return accrueDistribution(1.0, tranche);
    }

    /**
     * Same for a distribution given per nominal value: the holding counts in units of the
     * nominal. A nominal of 0 counts per piece.
     */
    public double accrueDistribution(double nominal, AusschuettungEntry tranche) {
        Date exDate = parseDate(tranche.getExDatum());
        if (amount == null || exDate == null || !isWithin(exDate)) {
            return 0.0;
        }
        double units = nominal == 0.0 ? amount.doubleValue() : amount.doubleValue() / nominal;
        total += units * tranche.getBruttobetragCHF();
        return tranche.isWithHoldingTax() ? units * tranche.getSteuerbetrag() : 0.0;
    }

    private static Date parseDate(String text) {
        try {
            return text == null ? null : new SimpleDateFormat("yyyy-MM-dd").parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public void writeTo(DataOutputStream out) throws IOException {
        StreamUtil.writeString(out, text);
        StreamUtil.writeDouble(out, amount);
        StreamUtil.writeDouble(out, amount); // the holding under its second name
        StreamUtil.writeDate(out, start);
        StreamUtil.writeDate(out, end);
        StreamUtil.writeDouble(out, endAmount);
        StreamUtil.writeDouble(out, rate);
        StreamUtil.writeDouble(out, taxBase);
        out.writeDouble(taxAmount);
        out.writeDouble(interest);
        out.writeDouble(total);
        StreamUtil.writeDouble(out, withholding);
    }

    public void readFrom(DataInputStream in) throws IOException {
        text = StreamUtil.readString(in);
        amount = StreamUtil.readDouble(in);
        StreamUtil.readDouble(in); // the holding under its second name
        start = StreamUtil.readDate(in);
        end = StreamUtil.readDate(in);
        endAmount = StreamUtil.readDouble(in);
        rate = StreamUtil.readDouble(in);
        taxBase = StreamUtil.readDouble(in);
        taxAmount = in.readDouble();
        interest = in.readDouble();
        total = in.readDouble();
        withholding = StreamUtil.readDouble(in);
    }
}
