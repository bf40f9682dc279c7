package app.livingroom;

/**
 * Time conversions that keep an unset time (Long.MIN_VALUE + 1) unset.
 */
public final class TimeUtil {
    public static final long TIME_UNSET = -9223372036854775807L;

    public static long msToUs(long timeMs) {
        return timeMs == TIME_UNSET ? TIME_UNSET : timeMs * 1000L;
    }

    public static long usToMs(long timeUs) {
        return timeUs == TIME_UNSET ? TIME_UNSET : timeUs / 1000L;
    }
}
