package unnamed;

/**
 * What a control tells a form table about its column: the kind of control (1 label, 2 text field,
 * 4 choice, 6 check box, 8 editable cell), whether a value is required, the kind of data (TEXT,
 * NUMBER) and, for numbers, the limits (null for none).
 */
public class FieldProperties {
    public static final int TEXT = 0;
    public static final int NUMBER = 1;

    private final int type;
    private final boolean required;
    private final int dataType;
    private final Double minimum;
    private final Double maximum;

    public FieldProperties(int type, boolean required, int dataType, Double minimum, Double maximum) {
        this.type = type;
        this.required = required;
        this.dataType = dataType;
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public int getType() {
        return type;
    }

    public boolean isRequired() {
        return required;
    }

    public int getDataType() {
        return dataType;
    }

    public Double getMinimum() {
        return minimum;
    }

    public Double getMaximum() {
        return maximum;
    }
}
