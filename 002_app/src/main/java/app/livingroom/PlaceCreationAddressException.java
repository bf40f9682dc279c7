package app.livingroom;

/**
 * Thrown by PlaceCreateCall when the matched error code has ordinal 6.
 */
public final class PlaceCreationAddressException extends Exception {
}
