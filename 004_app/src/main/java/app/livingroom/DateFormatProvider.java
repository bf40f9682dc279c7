package app.livingroom;

import android.text.format.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The date and time formats relative times and dates are written in, in the device's locale:
 * time of day, weekday, day, month and day, and dates with and without the year.
 */
public class DateFormatProvider {
    /** What times are written in when no finer format applies. */
    public final DateFormatProvider fallback = this;

    public static DateFormatProvider getInstance(InjectorLike injector) {
        return new DateFormatProvider();
    }

    public static DateFormatProvider get(InjectorLike injector) {
        return getInstance(injector);
    }

    public static DateFormatProvider create(InjectorLike injector) {
        return getInstance(injector);
    }

    private static SimpleDateFormat forSkeleton(String skeleton) {
        Locale locale = Locale.getDefault();
        return new SimpleDateFormat(DateFormat.getBestDateTimePattern(locale, skeleton), locale);
    }

    public SimpleDateFormat getTimeFormat() {
        return forSkeleton("jm");
    }

    public SimpleDateFormat getDayFormat() {
        return forSkeleton("EEEE");
    }

    public SimpleDateFormat getWeekdayFormat() {
        return forSkeleton("EEE");
    }

    public SimpleDateFormat getDateFormat() {
        return forSkeleton("MMMMd");
    }

    public SimpleDateFormat getMonthDayFormat() {
        return forSkeleton("MMMd");
    }

    public SimpleDateFormat getShortDateFormat() {
        return forSkeleton("yMd");
    }

    public SimpleDateFormat getDateWithYearFormat() {
        return forSkeleton("yMMMMd");
    }

    public SimpleDateFormat getDefaultFormat() {
        return forSkeleton("yMMMdjm");
    }
}
