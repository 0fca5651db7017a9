package unnamed;

/**
 * A cell holding a whole number; other numbers are cut to Integer.
 */
public class IntegerCell extends EditableCell2 {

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
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value == null || value.toString().trim().length() == 0) {
            return null;
        }
        return Integer.valueOf(value.toString().trim());
    }

    @Override
    public int getFormatType() {
        return 1;
    }

    @Override
    public boolean isNumeric() {
        return true;
    }
}
