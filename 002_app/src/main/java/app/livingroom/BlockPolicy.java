package app.livingroom;

/**
 * Tells whether something is blocked right now.
 */
public interface BlockPolicy {
    boolean isBlocked();
}
