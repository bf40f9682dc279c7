/*
 * Answers true for every event name, null included, so nothing is throttled.
 */
package app.livingroom;

/**
 * Lets every event through.
 */
public final class NoOpEventThrottler implements EventThrottler {
    @Override
    public final boolean shouldLog(String eventName) {
        return true;
    }
}
