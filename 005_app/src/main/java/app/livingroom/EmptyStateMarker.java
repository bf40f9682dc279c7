package app.livingroom;

/**
 * Marker event with no payload.
 */
public final class EmptyStateMarker implements Event {
}
