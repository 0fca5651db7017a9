/*
 * Extends an income entry with a bond's interest date, nominal value, income rate and two flags,
 * and carries them through a binary stream. writeData and readData both let the superclass go
 * first and then handle the five fields in one fixed order, so a stream can only be read back by
 * the matching sequence.
 */
package unnamed;

import com.beltavia.app.tool.StreamUtil;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Date;

/**
 * An interest payment in percent of the nominal value, or an amount per minimum nominal.
 */
public class BondIncomeEntry extends IncomeEntry {

    private Date interestDate;
    private Double nominalValue;
    private Double incomeRate;
    /**
     * Kept apart from incomeRate, so the rate and whether it was overridden are stored as two
     * separate values.
     */
    private boolean incomeRateOverridden;
    private boolean perMinimumNominal;

    @Override
    int getType() {
        return 2;
    }

    @Override
    void writeData(DataOutputStream out) throws IOException {
        // Superclass data comes first in both directions; moving this call, or any later field, in
        // only one of the two methods shifts every field after it.
        super.writeData(out);
        StreamUtil.writeDate(out, interestDate);
        StreamUtil.writeDouble(out, nominalValue);
        StreamUtil.writeDouble(out, incomeRate);
        // The two flags are written as single booleans after the three nullable values, in the
        // order readData expects.
        out.writeBoolean(incomeRateOverridden);
        out.writeBoolean(perMinimumNominal);
    }

    @Override
    void readData(DataInputStream in) throws IOException {
        super.readData(in);
        // Each read mirrors the write above it, pairing date, double, double, boolean, boolean.
        interestDate = StreamUtil.readDate(in);
        nominalValue = StreamUtil.readDouble(in);
        incomeRate = StreamUtil.readDouble(in);
        incomeRateOverridden = in.readBoolean();
        perMinimumNominal = in.readBoolean();
    }

    public Date getInterestDate() {
        return interestDate;
    }

    public void setInterestDate(Date interestDate) {
        this.interestDate = interestDate;
    }

    public void setNominalValue(Double nominalValue) {
        this.nominalValue = nominalValue;
    }

    public Double getIncomeRate() {
        return incomeRate;
    }

    public void setIncomeRate(Double incomeRate) {
        this.incomeRate = incomeRate;
    }

    public boolean isIncomeRateOverridden() {
        return incomeRateOverridden;
    }

    public void setIncomeRateOverridden(boolean incomeRateOverridden) {
        this.incomeRateOverridden = incomeRateOverridden;
    }

    public boolean isPerMinimumNominal() {
        return perMinimumNominal;
    }

    public void setPerMinimumNominal(boolean perMinimumNominal) {
        this.perMinimumNominal = perMinimumNominal;
    }
}
