package unnamed;

import java.util.Date;

/**
 * A span of days as two date cells, e.g. the days of the tax year.
 */
public class DateFieldRange {

    private final DateField start = new DateField("Start");
    private final DateField end = new DateField("End");

    public DateFieldRange(Date start, Date end) {
        this.start.setValue(start);
        this.end.setValue(end);
    }

    public DateField getStart() {
        return start;
    }

    public DateField getEnd() {
        return end;
    }
}
