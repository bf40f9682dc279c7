package app.livingroom;

/**
 * Whether a chaining container lets the player announce and count down to the next video.
 */
public interface ChainedContentPolicy {
    boolean isUpNextAllowed();
}
