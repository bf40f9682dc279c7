package app.livingroom;

/**
 * Tells the holder of a deferred card whether the card is now collapsed.
 */
public final class CollapsedStateEvent {
    public boolean collapsed;
}
