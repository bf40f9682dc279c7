package app.livingroom;

import java.util.Date;

/** Converts the event times the server sends, in seconds since the epoch. */
public final class EventTimeUtil {
    private EventTimeUtil() {
    }

    public static Date toDate(long epochSeconds) {
        return new Date(epochSeconds * 1000L);
    }
}
