package app.livingroom;

/**
 * Thrown when the new home duplicates a place that already stands.
 */
public final class DuplicatePlaceException extends Exception {
}
