/*
 * Holds the stored amounts of one income entry, each paired with a flag that says whether the user
 * typed it over the worked-out value; each subclass reports through getType whether it is a share
 * or a bond. writeData and readData move all of these values through a data stream in one fixed
 * order. The getters and setters only store and return the values, with no derivation or check.
 */
package unnamed;

import com.beltavia.app.tool.StreamUtil;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * One distribution of a security entered without the Kursliste, with its income and the amounts
 * worked out from it. An overridden amount was typed over the worked-out one.
 */
public abstract class IncomeEntry {

    /**
     * Rate, incomes, credit and retention are Double objects, so each stays null until it is set
     * or read.
     */
    private Double rate;
    /**
     * Each Overridden flag belongs to the value declared just above it and is set apart from it;
     * setting a value never changes its flag.
     */
    private boolean rateOverridden;
    /**
     * Whether the income is subject to withholding; a plain flag with no overridden partner.
     */
    private boolean withholding;
    private Double incomeWithWithholding;
    private boolean incomeWithWithholdingOverridden;
    private Double incomeWithoutWithholding;
    private boolean incomeWithoutWithholdingOverridden;
    private Double flatTaxCredit;
    private boolean flatTaxCreditOverridden;
    private Double usRetention;
    private boolean usRetentionOverridden;

    /** 1 for a share, 2 for a bond entry. */
    abstract int getType();

    /** The amounts of this entry. */
    void writeData(DataOutputStream out) throws IOException {
        // Writes each value followed by its flag, with the withholding flag placed right after the
        // rate pair. A stream written here can only be read by readData taking exactly this
        // sequence, so a new field must be added at the same point in both methods.
        StreamUtil.writeDouble(out, rate);
        out.writeBoolean(rateOverridden);
        out.writeBoolean(withholding);
        StreamUtil.writeDouble(out, incomeWithWithholding);
        out.writeBoolean(incomeWithWithholdingOverridden);
        StreamUtil.writeDouble(out, incomeWithoutWithholding);
        out.writeBoolean(incomeWithoutWithholdingOverridden);
        StreamUtil.writeDouble(out, flatTaxCredit);
        out.writeBoolean(flatTaxCreditOverridden);
        StreamUtil.writeDouble(out, usRetention);
        out.writeBoolean(usRetentionOverridden);
    }

    /**
     * Reads back in the order writeData used; a mismatch in one step shifts every later value,
     * e.g. swapping two boolean reads would swap rateOverridden with withholding.
     */
    void readData(DataInputStream in) throws IOException {
        rate = StreamUtil.readDouble(in);
        rateOverridden = in.readBoolean();
        withholding = in.readBoolean();
        incomeWithWithholding = StreamUtil.readDouble(in);
        incomeWithWithholdingOverridden = in.readBoolean();
        incomeWithoutWithholding = StreamUtil.readDouble(in);
        incomeWithoutWithholdingOverridden = in.readBoolean();
        flatTaxCredit = StreamUtil.readDouble(in);
        flatTaxCreditOverridden = in.readBoolean();
        usRetention = StreamUtil.readDouble(in);
        usRetentionOverridden = in.readBoolean();
    }

    public Double getRate() {
        return rate;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public boolean isRateOverridden() {
        return rateOverridden;
    }

    public void setRateOverridden(boolean rateOverridden) {
        this.rateOverridden = rateOverridden;
    }

    public boolean isWithholding() {
        return withholding;
    }

    public void setWithholding(boolean withholding) {
        this.withholding = withholding;
    }

    public Double getIncomeWithWithholding() {
        return incomeWithWithholding;
    }

    public void setIncomeWithWithholding(Double incomeWithWithholding) {
        this.incomeWithWithholding = incomeWithWithholding;
    }

    public boolean isIncomeWithWithholdingOverridden() {
        return incomeWithWithholdingOverridden;
    }

    public void setIncomeWithWithholdingOverridden(boolean overridden) {
        this.incomeWithWithholdingOverridden = overridden;
    }

    public Double getIncomeWithoutWithholding() {
        return incomeWithoutWithholding;
    }

    public void setIncomeWithoutWithholding(Double incomeWithoutWithholding) {
        this.incomeWithoutWithholding = incomeWithoutWithholding;
    }

    public boolean isIncomeWithoutWithholdingOverridden() {
        return incomeWithoutWithholdingOverridden;
    }

    public void setIncomeWithoutWithholdingOverridden(boolean overridden) {
        this.incomeWithoutWithholdingOverridden = overridden;
    }

    public Double getFlatTaxCredit() {
        return flatTaxCredit;
    }

    public void setFlatTaxCredit(Double flatTaxCredit) {
        this.flatTaxCredit = flatTaxCredit;
    }

    public boolean isFlatTaxCreditOverridden() {
        return flatTaxCreditOverridden;
    }

    public void setFlatTaxCreditOverridden(boolean overridden) {
        this.flatTaxCreditOverridden = overridden;
    }

    public Double getUsRetention() {
        return usRetention;
    }

    public void setUsRetention(Double usRetention) {
        this.usRetention = usRetention;
    }

    public boolean isUsRetentionOverridden() {
        return usRetentionOverridden;
    }

    public void setUsRetentionOverridden(boolean overridden) {
        this.usRetentionOverridden = overridden;
    }
}
