package app.livingroom;

/**
 * Thrown by PlaceCreateCall when the matched error code has ordinal 7.
 */
public final class PlaceCreationLimitException extends Exception {
}
