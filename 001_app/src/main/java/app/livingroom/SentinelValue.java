package app.livingroom;

/**
 * Marks an envelope that stands for no neighbour: story state readers treat an envelope of this
 * kind, and the value beside it, as absent.
 */
public interface SentinelValue {
}
