package app.livingroom;

/** Where a live video's events come from for one tab, until it is stopped. */
public interface LiveEventSource {
    void stop();
}
