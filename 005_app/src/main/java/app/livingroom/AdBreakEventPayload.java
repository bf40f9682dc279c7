package app.livingroom;

/**
 * Dispatched to the timer's truncation handler, with truncating set before the break is cut short.
 */
public final class AdBreakEventPayload {
    public boolean truncating;
}
