package app.livingroom;

/**
 * Marks an activity result handler that takes the media items a picker returns.
 */
public interface MediaResultHandler {
}
