/*
 * Compares times by calendar day in the default time zone: one helper truncates a Calendar to
 * midnight in place, the other compares year and day of year of two instants.
 */
package feature.tunnel;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Day boundaries in the device's default time zone.
 */
public final class CalendarUtil {

    private CalendarUtil() {
    }

    /**
     * Sets the calendar to midnight of its day and returns it.
     */
    public static Calendar getDayStart(Calendar calendar) {
        // Mutates and returns the same instance, in that calendar's own time zone, so copy it
        // first if its original time is still needed.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * Both times in milliseconds.
     */
    public static boolean isSameDay(long timeMillis1, long timeMillis2) {
        Calendar c1 = new GregorianCalendar();
        c1.setTimeInMillis(timeMillis1);
        Calendar c2 = new GregorianCalendar();
        c2.setTimeInMillis(timeMillis2);
        // Day of year alone would match the same date in different years; 1 January of two years
        // differs only in YEAR.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }
}
