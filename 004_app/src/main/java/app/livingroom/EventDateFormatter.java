package app.livingroom;

import java.text.DateFormat;
import java.util.Date;

/** Formats event times, given in seconds since the epoch, for the viewer's locale. */
public final class EventDateFormatter {
    public EventDateFormatter(InjectorLike injector) {
    }

    /** The time of day, short form. */
    public String formatTime(long epochSeconds) {
        return DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(epochSeconds * 1000L));
    }
}
