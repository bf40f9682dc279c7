package app.livingroom;

/**
 * Thrown by PlaceCreateCall when the matched error code has ordinal 2.
 */
public final class PlaceCreationConflictException extends Exception {
}
