package unnamed;

import com.beltavia.app.tool.StreamUtil;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The holding of a security through the year: the opening quantity, the dated movements (a
 * negative amount is a disposal) and the closing quantity of the bank statement.
 */
public class HoldingHistory {

    private Double initialQuantity;
    private Double finalQuantity;
    private boolean printNoDetails;
    private final List<TimedValue> transactions = new ArrayList<TimedValue>();

    public Double getInitialQuantity() {
        return initialQuantity;
    }

    public void setInitialQuantity(Double initialQuantity) {
        this.initialQuantity = initialQuantity;
    }

    public void setFinalQuantity(Double finalQuantity) {
        this.finalQuantity = finalQuantity;
    }

    public boolean isPrintNoDetails() {
        return printNoDetails;
    }

    public void setPrintNoDetails(boolean printNoDetails) {
        this.printNoDetails = printNoDetails;
    }

    public List<TimedValue> getTransactions() {
        return transactions;
    }

    /**
     * The opening quantity plus every movement dated on or before the date; null when there is
     * neither an opening quantity nor such a movement.
     */
    public Double getQuantityAt(Date date) {
        Double quantity = initialQuantity;
        for (TimedValue transaction : transactions) {
            if (transaction.isComplete() && !transaction.getDate().after(date)) {
                quantity = (quantity == null ? 0.0 : quantity.doubleValue()) + transaction.getAmount().doubleValue();
            }
        }
        return quantity;
    }

    void writeTo(DataOutputStream out) throws IOException {
        StreamUtil.writeDouble(out, initialQuantity);
        StreamUtil.writeDouble(out, finalQuantity);
        out.writeBoolean(printNoDetails);
        out.writeInt(transactions.size());
        for (TimedValue transaction : transactions) {
            transaction.writeTo(out);
        }
    }

    void readFrom(DataInputStream in) throws IOException {
        initialQuantity = StreamUtil.readDouble(in);
        finalQuantity = StreamUtil.readDouble(in);
        printNoDetails = in.readBoolean();
        transactions.clear();
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            TimedValue transaction = new TimedValue();
            transaction.readFrom(in);
            transactions.add(transaction);
        }
    }
}
