package app.livingroom;

/**
 * Where a live streamer writes what went wrong, by the part of the streamer it concerns.
 */
public interface StreamErrorReporter {
    void log(String tag, String message);
}
