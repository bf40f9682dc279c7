package app.livingroom;

/**
 * Follows a live stream for logging; a streamer is handed one with its other dependencies.
 */
public interface StreamTracker {
}
