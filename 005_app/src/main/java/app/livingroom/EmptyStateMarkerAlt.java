package app.livingroom;

/**
 * Second marker event with no payload.
 */
public final class EmptyStateMarkerAlt implements Event {
}
