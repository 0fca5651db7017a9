package unnamed;

/**
 * Helpers for the elements and values of forms.
 */
public final class FormUtils {

    private FormUtils() {
    }

    /** Whether a table element may hold more rows than it has row panels. */
    public static boolean isUnlimited(Element2 element) {
        return element instanceof ControlSpec && ((ControlSpec) element).isUnlimited();
    }
}
