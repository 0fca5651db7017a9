/*
 * Holds a stock income entry's per-piece data on top of the IncomeEntry fields: two dates, a
 * quantity, a bonus-share flag and three amounts. It also stores that data in a binary stream.
 * writeData and readData first let the superclass handle its own fields, then write and read this
 * class's fields in one fixed order. The two methods must therefore change together, or stored
 * entries can no longer be read back.
 */
package unnamed;

import com.beltavia.app.tool.StreamUtil;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Date;

/**
 * A dividend or capital repayment per piece.
 */
public class StockIncomeEntry extends IncomeEntry {

    /**
     * These are boxed values, so each field can be null. They pass through StreamUtil's date and
     * double methods, while the primitive bonusShare goes through the stream directly.
     */
    private Date exDate;
    private Date payoutDate;
    private Double quantity;
    private boolean bonusShare;
    private Double capitalRepayment;
    private Double incomePerShare;
    private Double capitalRepaymentAmount;

    /**
     * Returns the same constant code for every StockIncomeEntry, whatever its field values.
     */
    @Override
    int getType() {
        return 1;
    }

    @Override
    void writeData(DataOutputStream out) throws IOException {
        // The superclass writes its fields first. Any field added here must go into both writeData
        // and readData at the same position.
        super.writeData(out);
        StreamUtil.writeDate(out, exDate);
        StreamUtil.writeDate(out, payoutDate);
        StreamUtil.writeDouble(out, quantity);
        out.writeBoolean(bonusShare);
        StreamUtil.writeDouble(out, capitalRepayment);
        StreamUtil.writeDouble(out, incomePerShare);
        StreamUtil.writeDouble(out, capitalRepaymentAmount);
    }

    @Override
    void readData(DataInputStream in) throws IOException {
        // Reads back in exactly the order writeData produced. A mismatch would shift every later
        // value and corrupt the entry.
        super.readData(in);
        exDate = StreamUtil.readDate(in);
        payoutDate = StreamUtil.readDate(in);
        quantity = StreamUtil.readDouble(in);
        bonusShare = in.readBoolean();
        capitalRepayment = StreamUtil.readDouble(in);
        incomePerShare = StreamUtil.readDouble(in);
        capitalRepaymentAmount = StreamUtil.readDouble(in);
    }

    public Date getExDate() {
        return exDate;
    }

    public void setExDate(Date exDate) {
        this.exDate = exDate;
    }

    public Date getPayoutDate() {
        return payoutDate;
    }

    public void setPayoutDate(Date payoutDate) {
        this.payoutDate = payoutDate;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public boolean isBonusShare() {
        return bonusShare;
    }

    public void setBonusShare(boolean bonusShare) {
        this.bonusShare = bonusShare;
    }

    public Double getCapitalRepayment() {
        return capitalRepayment;
    }

    public void setCapitalRepayment(Double capitalRepayment) {
        this.capitalRepayment = capitalRepayment;
    }

    public Double getIncomePerShare() {
        return incomePerShare;
    }

    public void setIncomePerShare(Double incomePerShare) {
        this.incomePerShare = incomePerShare;
    }

    public void setCapitalRepaymentAmount(Double capitalRepaymentAmount) {
        this.capitalRepaymentAmount = capitalRepaymentAmount;
    }
}
