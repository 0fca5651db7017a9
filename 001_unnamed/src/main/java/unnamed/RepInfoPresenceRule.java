package unnamed;

/**
 * Keeps a check box checked while one of the representative's fields holds a value.
 */
public class RepInfoPresenceRule extends ComputedValue {

    private final BindableModel[] fields;

    public RepInfoPresenceRule(BooleanCell present, BindableModel... fields) {
        super(present, fields);
        this.fields = fields;
        update();
    }

    Object compute() {
        if (fields == null) {
            return null;
        }
        for (BindableModel field : fields) {
            if (!field.isEmpty()) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
