package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.util.Locale;

/**
 * A number field of a form: its decimals, grouping, whether it takes negative numbers and whether
 * it can be edited.
 */
public class NumberElement extends Element2 {

    private int precision;
    private boolean grouping = true;
    private boolean negativeAllowed = true;
    private boolean readOnly;

    public NumberElement(PageBase form) {
        super(form);
    }

    public void setPrecision(int precision) {
        this.precision = precision;
    }

    public void setGrouping(boolean grouping) {
        this.grouping = grouping;
    }

    public void setNegativeAllowed(boolean negativeAllowed) {
        this.negativeAllowed = negativeAllowed;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    /** The format of the numbers: the decimals, with ' grouping the thousands where wanted. */
    public Format createFormat() {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setGroupingSeparator('\'');
        StringBuilder pattern = new StringBuilder(grouping ? "#,##0" : "0");
        if (precision > 0) {
            pattern.append('.');
            for (int i = 0; i < precision; i++) {
                pattern.append('0');
            }
        }
        return new DecimalFormat(pattern.toString(), symbols);
    }
}
