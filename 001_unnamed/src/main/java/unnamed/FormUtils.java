package unnamed;

import java.util.Calendar;

/**
 * Reads the values of form cells as the documents use them, and what the form elements allow.
 */
public final class FormUtils {

    private FormUtils() {
    }

    /** Whether a table element may hold more rows than it has row panels. */
    public static boolean isUnlimited(Element2 element) {
        return element instanceof ControlSpec && ((ControlSpec) element).isUnlimited();
    }

    /** The trimmed text of the field; "" when empty. */
    public static String getValue(BindableModel field) {
        return field.getText().trim();
    }

    /** The text of a cell as it is shown; "" for a missing cell. */
    public static String toText(EditableCell2 cell) {
        return cell == null ? "" : cell.getText();
    }

    public static boolean isChecked(BooleanCell cell) {
        return cell.getBooleanValue();
    }

    /** The number the cell holds; 0 when it is empty. */
    public static double getDoubleValue(DoubleCell cell) {
        return cell.getValue() == null ? 0 : cell.getValue();
    }

    /** The year of the date; 0 when the field is empty. */
    public static int getYear(DateField field) {
        if (field.getDate() == null) {
            return 0;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(field.getDate());
        return calendar.get(Calendar.YEAR);
    }
}
