package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A rule on dates; the subclass decides on the dates it added.
 */
public abstract class DateRangeCheck extends ValidationRule {

    private final List<DateField> dateFields = new ArrayList<DateField>();

    public DateRangeCheck(String message) {
        super(message);
    }

    public void addDateField(DateField field) {
        dateFields.add(field);
    }

    @Override
    protected abstract Severity evaluate();
}
