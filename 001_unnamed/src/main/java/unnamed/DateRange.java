/*
 * Represents a span between two dates with both ends inclusive. The no-argument constructor sets
 * it to the first and last day of the year that AppContext reports as current, each at the start
 * of that day. clone copies both dates, so the copy can be changed on its own.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.logging.Logger;

public class DateRange {

    private static final Logger logger = Logger.getLogger(DateRange.class.getName());
    private Date from;
    private Date to;

    public DateRange() {
        this(null, null);
        Calendar startCalendar = new GregorianCalendar(AppContext.getInstance().getCurrentYear(), 0, 1);
        Calendar endCalendar = new GregorianCalendar(AppContext.getInstance().getCurrentYear(), 11, 31);
        from = startCalendar.getTime();
        to = endCalendar.getTime();
    }

    @Override
    public Object clone() {
        return new DateRange(from == null ? null : new Date(from.getTime()), to == null ? null : new Date(to.getTime()));
    }

    public DateRange(Date from, Date to) {
        this.from = from;
        this.to = to;
    }

    public boolean contains(Date d) {
        if (d == null) {
            return false;
        }
        // Both bounds count as inside. A time later in the day on the default last day falls after
        // `to`, so it is not contained.
        return !d.before(from) && !d.after(to);
    }

    public Date getFrom() {
        return from;
    }

    public Date getTo() {
        return to;
    }
}
