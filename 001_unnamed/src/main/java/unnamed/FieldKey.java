package unnamed;

/**
 * The key of a field of a module: its name and the kind of cell that holds it. A table's key
 * names its columns, each by a key of its own; the cells of a column are of the column key's kind.
 */
public class FieldKey<T extends EditableCell2> {

    private final String name;
    private final Class<T> type;
    private final FieldKey<?>[] columns;

    public FieldKey(String name, Class<T> type, FieldKey<?>... columns) {
        this.name = name;
        this.type = type;
        this.columns = columns;
    }

    public String getName() {
        return name;
    }

    public Class<T> getType() {
        return type;
    }

    /** A new cell of the key's kind under the id; a table gets its columns. */
    T create(String id) {
        EditableCell2 cell;
        if (type == CellTable.class) {
            CellTable table = new CellTable(id);
            ColumnSpec[] specs = new ColumnSpec[columns.length];
            for (int i = 0; i < columns.length; i++) {
                specs[i] = new ColumnSpec();
                specs[i].setId(columns[i].name);
                specs[i].setType(typeCode(columns[i].type));
            }
            table.setColumns(specs, true);
            cell = table;
        } else if (type == DoubleCell.class) {
            cell = new DoubleCell(id);
        } else if (type == BooleanCell.class) {
            cell = new BooleanCell(id);
        } else if (type == DateField.class) {
            cell = new DateField(id);
        } else if (type == IntegerCell.class) {
            cell = new IntegerCell(id, 0);
            cell.clearValue();
        } else {
            cell = new BindableModel(id);
        }
        return type.cast(cell);
    }

    /** The column type of a cell kind, as ColumnSpec has it. */
    private static byte typeCode(Class<?> type) {
        return type == DoubleCell.class ? 2 : type == BooleanCell.class ? 4 : type == DateField.class ? 5
                : type == IntegerCell.class ? 6 : (byte) 3;
    }
}
