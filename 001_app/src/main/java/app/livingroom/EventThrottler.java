package app.livingroom;

/**
 * Decides whether an event may be logged now or is dropped for coming too often.
 */
public interface EventThrottler {
    boolean shouldLog(String eventName);
}
