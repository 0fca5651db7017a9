package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.logging.Logger;

/**
 * Date helpers for 30/360 day counting. Calendars use the default time zone.
 */
public class TaxDateUtils {

  private static final Logger LOGGER = Logger.getLogger(TaxDateUtils.class
      .getName());

  /**
   * Возвращает дату начала года
   *
   * @param taxYear
   */
  public static Date getYearStart(final int taxYear) {
    // Midnight at the start of January 1 in the default time zone.
    return new GregorianCalendar(taxYear ,
        Calendar.JANUARY, 1).getTime();
  }

  /**
   * Возвращает дату конца года
   *
   * @param taxYear
   */
  public static Date getYearEnd(final int taxYear) {
    // Midnight at the start of December 31. Only the calendar fields matter to countTaxDays.
    return new GregorianCalendar(taxYear,
        Calendar.DECEMBER, 31).getTime();
  }

  /**
   * Подсчет "налоговых" дней во временном промежутке.
   * <p/>
   * Предполагается, что все дни считаются как 30-ти дневные месяцы и
   * 360-дневный год.
   *
   * @param startDate - начальная дата
   * @param endDate   - конечная дата
   * @return количество "налоговых" дней
   */
  public static int countTaxDays(final Date startDate, final Date endDate) {
    // January 1 to December 31 of one year gives 30 + 11 × 30 − 1 + 1 = 360.
    return countTaxDaysBasis(startDate, endDate, 360, 30);
  }

  /**
   * same as {@link #countTaxDays(Date, Date)} but year and month bases are configurable.
   *
   * @param startDate Старт интервалы (включается)
   * @param endDate   Конец интервалы (включается)
   * @param yearBase  Количество дней в год
   * @param monthBase Количество дней в месяц
   */
  public static int countTaxDaysBasis(final Date startDate, final Date endDate, final int yearBase,
                                      final int monthBase) {

    // Null dates are logged and rejected.
    if (startDate == null || endDate == null) {
      final String message = "BasicTools.countTaxDays(): start/end must no be null.";
      LOGGER.warning(message);
      throw new IllegalArgumentException(message);
    }

    // A reversed interval counts as 0. Equal dates give 1.
    if (startDate.after(endDate)) {
      return 0;
    }

    final GregorianCalendar gcStart = new GregorianCalendar();
    final GregorianCalendar gcEnd = new GregorianCalendar();

    // get start date
    gcStart.setTime(startDate);
    int startDay = gcStart.get(GregorianCalendar.DAY_OF_MONTH);
    final int startMonth = gcStart.get(GregorianCalendar.MONTH);
    final int startYear = gcStart.get(GregorianCalendar.YEAR);

    // get end date
    gcEnd.setTime(endDate);
    int endDay = gcEnd.get(GregorianCalendar.DAY_OF_MONTH);
    final int endMonth = gcEnd.get(GregorianCalendar.MONTH);
    final int endYear = gcEnd.get(GregorianCalendar.YEAR);

    // compute days in start month
    int maxDaysStart = 30;
    // Only February uses its real length. February 28 (29 in a leap year) then counts as the 30th:
    // February 28 to March 1, 2023 gives 2.
    if (Calendar.FEBRUARY == startMonth) {
      maxDaysStart = gcStart
          .getActualMaximum(GregorianCalendar.DAY_OF_MONTH);
    }

    // compute days in end month
    int maxDaysEnd = 30;
    if (Calendar.FEBRUARY == endMonth) {
      maxDaysEnd = gcEnd
          .getActualMaximum(GregorianCalendar.DAY_OF_MONTH);
    }

    // the last day of a month counts as the 30th
    if (startDay >= maxDaysStart) {
      // The clamp is fixed at 30 whatever monthBase is. Day 31 of any month also becomes 30.
      startDay = 30;
    }

    if (endDay >= maxDaysEnd) {
      endDay = 30;
    }

    // add +1, since the interval is inclusive.
    return ((endYear - startYear) * yearBase) + (endMonth * monthBase) + endDay
        - ((startMonth * monthBase) + startDay) + 1;
  }

}
