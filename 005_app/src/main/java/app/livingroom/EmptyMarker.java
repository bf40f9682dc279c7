package app.livingroom;

/**
 * Defines a dispatching event for when the countdown ring finishes.
 */
public final class EmptyMarker {
}
