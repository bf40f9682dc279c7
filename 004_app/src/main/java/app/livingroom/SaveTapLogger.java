package app.livingroom;

/**
 * Logs a tap that saves a story, by the story's id.
 */
public interface SaveTapLogger {
    void logTap(String storyId);
}
