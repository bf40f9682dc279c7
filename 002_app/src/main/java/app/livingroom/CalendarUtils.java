package app.livingroom;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date arithmetic for the appointment calendar, in the calendar's time zone. Day positions count
 * days from the start of the week that holds the epoch.
 */
public final class CalendarUtils {
    public TimeZone timeZone = TimeZone.getDefault();

    public static CalendarUtils create(InjectorContext injector) {
        return new CalendarUtils();
    }

    /** Now, in the calendar's time zone. */
    public final Calendar getCalendar(Locale locale) {
        return Calendar.getInstance(timeZone, locale);
    }

    /** A copy of the date moved back to the first day of its week, as the locale counts weeks. */
    public final Calendar getWeekStart(Calendar date, Locale locale) {
        Calendar start = getCalendar(locale);
        start.setTimeInMillis(date.getTimeInMillis());
        int back = (start.get(Calendar.DAY_OF_WEEK) - start.getFirstDayOfWeek() + 7) % 7;
        start.add(Calendar.DAY_OF_MONTH, -back);
        return start;
    }

    public static void clearTime(Calendar date) {
        date.set(Calendar.HOUR_OF_DAY, 0);
        date.set(Calendar.MINUTE, 0);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);
    }

    public static boolean isSameDay(Calendar first, Calendar second) {
        return first != null && second != null
                && first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    /** A copy of the date moved forward by the given number of day positions. */
    public final Calendar withHour(Calendar date, int dayPosition, Locale locale) {
        Calendar moved = getCalendar(locale);
        moved.setTimeInMillis(date.getTimeInMillis());
        moved.add(Calendar.DAY_OF_MONTH, dayPosition);
        return moved;
    }

    /** How many days the date lies after the start of the week that holds the epoch. */
    public final int getDayPosition(Calendar date, Locale locale) {
        Calendar origin = getCalendar(locale);
        origin.setTimeInMillis(0L);
        origin = getWeekStart(origin, locale);
        clearTime(origin);
        Calendar day = getCalendar(locale);
        day.setTimeInMillis(date.getTimeInMillis());
        clearTime(day);
        long originMs = origin.getTimeInMillis() + origin.get(Calendar.ZONE_OFFSET) + origin.get(Calendar.DST_OFFSET);
        long dayMs = day.getTimeInMillis() + day.get(Calendar.ZONE_OFFSET) + day.get(Calendar.DST_OFFSET);
        return (int) ((dayMs - originMs) / 86400000L);
    }
}
