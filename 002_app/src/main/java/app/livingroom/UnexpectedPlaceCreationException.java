package app.livingroom;

/**
 * Thrown by PlaceCreateCall when the matched ordinal has no case of its own in its switch.
 */
public final class UnexpectedPlaceCreationException extends Exception {
}
