package app.livingroom;

import java.util.Locale;

/** Writes timestamps out in a DateFormatStyle, and durations as clock times. */
public interface TimeFormatter {
    int BINDING_ID = 9087;

    String format2(DateFormatStyle dateFormatStyle, long timeMs);

    default String format(DateFormatStyle dateFormatStyle, long timeMs) {
        return format2(dateFormatStyle, timeMs);
    }

    /** A duration as a clock time. */
    default String format(long durationMs) {
        return formatTime(durationMs);
    }

    /** The formatter bound to the app's time formatting, as the injector hands it out. */
    static TimeFormatter getInstance(InjectorContext injector) {
        return (TimeFormatter) ServiceLocator.get(BINDING_ID, injector);
    }

    /** A duration in milliseconds as m:ss, or h:mm:ss from one hour on; negative counts as 0. */
    static String formatTime(long durationMs) {
        long totalSeconds = Math.max(0L, durationMs) / 1000L;
        long hours = totalSeconds / 3600L;
        long minutes = (totalSeconds / 60L) % 60L;
        long seconds = totalSeconds % 60L;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%d:%02d", minutes, seconds);
    }
}
