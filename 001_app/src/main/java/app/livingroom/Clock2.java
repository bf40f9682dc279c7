package app.livingroom;

/**
 * A clock that only moves forward, read in nanoseconds or milliseconds.
 */
public interface Clock2 {
    long getTimestampNs();

    default long now() {
        return getTimestampNs() / 1000000L;
    }
}
