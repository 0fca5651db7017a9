/*
 * A whole-number cell: convert turns any input into an Integer or null, and the int and double
 * accessors read 0 where the cell is empty.
 */
package unnamed;

/**
 * A cell holding a whole number; other numbers are cut to Integer.
 */
public class IntegerCell extends EditableCell2 implements Cell2 {

    public IntegerCell() {
    }

    public IntegerCell(String id, int value) {
        super(id);
        setValue(value);
    }

    @Override
    public Integer getValue() {
        return (Integer) super.getValue();
    }

    @Override
    protected Object convert(Object value) {
        // A Number is cut, not rounded: 3.9 becomes 3 and -3.9 becomes -3.
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value == null || value.toString().trim().length() == 0) {
            return null;
        }
        // Text such as " 42 " gives 42; text that is no whole number, such as "3.5", makes
        // Integer.valueOf throw NumberFormatException.
        return Integer.valueOf(value.toString().trim());
    }

    @Override
    public int getFormatType() {
        return 1;
    }

    /** The number, 0 for an empty cell. */
    public int getIntValue() {
        return getValue() == null ? 0 : getValue().intValue();
    }

    public int intValue() {
        return getIntValue();
    }

    public double doubleValue() {
        return getIntValue();
    }

    @Override
    public boolean isNumeric() {
        return true;
    }
}
