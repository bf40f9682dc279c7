package app.livingroom;

/** A subscription to a live video's events as they happen, until it is stopped. */
public interface LiveEventSubscription {
    void stop();
}
