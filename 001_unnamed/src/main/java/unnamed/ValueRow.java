package unnamed;

/**
 * A row of a value table. As a data row it holds one cell per column; as a row group it spans
 * some columns under a title, with a width, an optional maximum text length (-1 for none) and an
 * optional function (null for none) that works out the spanned values.
 */
public class ValueRow implements Cloneable {
    private EditableCell2[] cells;
    private String title;
    private double width;
    private int maxLength = -1;
    private String function;
    private int[] columns;

    public ValueRow(EditableCell2[] cells) {
        this.cells = cells;
        this.columns = new int[0];
    }

    /**
     * A total: its value shown at the first of the columns.
     */
    public ValueRow(EditableCell2 value, int... columns) {
        this.cells = new EditableCell2[]{value};
        this.columns = columns;
    }

    public ValueRow(String title, double width, int maxLength, String function, int... columns) {
        this.cells = new EditableCell2[0];
        this.title = title;
        this.width = width;
        this.maxLength = maxLength;
        this.function = function;
        this.columns = columns;
    }

    /**
     * Null past the last column.
     */
    public EditableCell2 getBinding(int column) {
        return column < cells.length ? cells[column] : null;
    }

    /** The value of a total; null for a row without cells. */
    public EditableCell2 getValue() {
        return getBinding(0);
    }

    /** Same as getColumnIndices. */
    public int[] getColumns() {
        return columns;
    }

    public int[] getColumnIndices() {
        return columns;
    }

    public String getTitle() {
        return title;
    }

    public double getWidth() {
        return width;
    }

    public boolean hasMaxLength() {
        return maxLength > 0;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public String getFunction() {
        return function;
    }

    /**
     * The copy holds copies of the cells.
     */
    @Override
    public Object clone() {
        try {
            ValueRow copy = (ValueRow) super.clone();
            copy.cells = new EditableCell2[cells.length];
            for (int i = 0; i < cells.length; i++) {
                copy.cells[i] = (EditableCell2) cells[i].clone();
            }
            return copy;
        } catch (CloneNotSupportedException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
