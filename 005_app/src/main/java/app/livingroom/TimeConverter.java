package app.livingroom;

/**
 * Converts clock readings in milliseconds to the seconds logged events carry.
 */
public final class TimeConverter {
    private TimeConverter() {
    }

    /** 1500 ms gives 1.5 s. */
    public static float toSeconds(long millis) {
        return millis / 1000.0f;
    }
}
