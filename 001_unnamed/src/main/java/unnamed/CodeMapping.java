package unnamed;

/**
 * Turns the codes of an import into the values of a table column: the code at a position gives
 * the value at the same position.
 */
public class CodeMapping {

    private final CellTable table;
    private final FieldKey<?> column;
    private final String[] codes;
    private final Object[] values;

    public CodeMapping(CellTable table, FieldKey<?> column, String[] codes, int[] values) {
        this(table, column, codes, new Object[values.length]);
        for (int i = 0; i < values.length; i++) {
            this.values[i] = Integer.valueOf(values[i]);
        }
    }

    public CodeMapping(CellTable table, FieldKey<?> column, String[] codes, boolean[] values) {
        this(table, column, codes, new Object[values.length]);
        for (int i = 0; i < values.length; i++) {
            this.values[i] = Boolean.valueOf(values[i]);
        }
    }

    private CodeMapping(CellTable table, FieldKey<?> column, String[] codes, Object[] values) {
        this.table = table;
        this.column = column;
        this.codes = codes;
        this.values = values;
    }

    /** Whether the mapping is the one of the table's column. */
    boolean isFor(CellTable table, FieldKey<?> column) {
        return this.table == table && this.column.getName().equals(column.getName());
    }

    /** The value of the code; an unknown code is taken as it is. */
    Object map(String code) {
        for (int i = 0; i < codes.length; i++) {
            if (codes[i].equalsIgnoreCase(code == null ? "" : code.trim())) {
                return values[i];
            }
        }
        return code;
    }
}
