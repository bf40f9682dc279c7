package app.livingroom;

/**
 * Times of boosts, in epoch seconds.
 */
public final class TimeUtils {
    /** The end time a boost of the given kind carries when it runs until it is stopped: none, 0. */
    public static long getUnboundedEndTime(Integer kind) {
        return 0L;
    }
}
