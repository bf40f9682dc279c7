package app.livingroom;

/**
 * Thrown when the new home conflicts with a place that already stands.
 */
public final class PlaceConflictException extends Exception {
}
