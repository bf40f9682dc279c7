package app.livingroom;

/**
 * Thrown by PlaceCreateCall when the matched error code has ordinal 1.
 */
public final class PlaceCreationRejectedException extends Exception {
}
