package unnamed;

/**
 * A column of a securities table that holds dates (DateField).
 */
public class DateColumn extends ColumnKey {

    public DateColumn(String name) {
        super(name);
    }
}
