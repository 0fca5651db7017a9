package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A cell holding a number with decimals. Other numbers are stored as Double, and text is read as a
 * plain number ("1'234.5" gives 1234.5).
 */
public class DoubleCell extends EditableCell2 implements Cell2 {
    public static final String VALUE_CONNECTED = "value_connected";

    private int format = 0;
    private int formatType = 0;
    private final PropertyChangeSupport connectionListeners = new PropertyChangeSupport(this);

    public DoubleCell() {
    }

    public DoubleCell(String id) {
        super(id);
    }

    @Override
    public Double getValue() {
        return (Double) super.getValue();
    }

    @Override
    protected Object convert(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value == null || value.toString().trim().length() == 0) {
            return null;
        }
        return Double.valueOf(value.toString().replace("'", "").replace("\u2019", "").trim());
    }

    /**
     * Whether the cell has a value to show.
     */
    public boolean isAvailable() {
        return hasValue();
    }

    public void addConnectionListener(PropertyChangeListener listener) {
        connectionListeners.addPropertyChangeListener(listener);
    }

    public void removeConnectionListener(PropertyChangeListener listener) {
        connectionListeners.removePropertyChangeListener(listener);
    }

    /**
     * Takes the value of a new source, such as the document just opened, as it stands: after the
     * value listeners the connection listeners hear "value_connected", so that they show no change.
     */
    public void connect(Double value) {
        setValue(value);
        connectionListeners.firePropertyChange(new PropertyChangeEvent(this, VALUE_CONNECTED, null, value));
    }

    @Override
    public boolean isNumeric() {
        return true;
    }

    public double doubleValue() {
        return getDoubleValue();
    }

    public int intValue() {
        return (int) getDoubleValue();
    }

    /** 1 has the cell shown and edited as a whole number, such as a count. */
    public void setFormatType(int formatType) {
        this.formatType = formatType;
    }

    @Override
    public int getFormatType() {
        return formatType;
    }

    /**
     * The display format of the bound field (see NumberField); it sets the decimals of the text.
     */
    public void setFormat(int format) {
        this.format = format;
    }

    /**
     * Plain text without grouping: 2 and 3 give two decimals, 5 one, 6 three, 1 and 4 none; other
     * formats drop trailing zeros.
     */
    @Override
    public String getText() {
        return getText(format);
    }

    /** The text in the format (see setFormat). */
    public String getText(int format) {
        Double value = getValue();
        if (value == null) {
            return "";
        }
        BigDecimal number = BigDecimal.valueOf(value);
        switch (format) {
            case 1:
            case 4:
                return number.setScale(0, RoundingMode.HALF_UP).toPlainString();
            case 2:
            case 3:
                return number.setScale(2, RoundingMode.HALF_UP).toPlainString();
            case 5:
                return number.setScale(1, RoundingMode.HALF_UP).toPlainString();
            case 6:
                return number.setScale(3, RoundingMode.HALF_UP).toPlainString();
            default:
                return number.stripTrailingZeros().toPlainString();
        }
    }

    /**
     * Rounds to cents, halves away from zero: 2.345 gives 2.35.
     */
    public static double round(double value) {
        return round(value, 2);
    }

    /** Rounds to the decimals, halves away from zero. */
    public static double round(double value, int decimals) {
        return BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).doubleValue();
    }
}
