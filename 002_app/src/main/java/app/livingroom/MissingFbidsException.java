package app.livingroom;

/**
 * Thrown when a result that must carry fbids comes back without them.
 */
public final class MissingFbidsException extends RuntimeException {
}
