package app.livingroom;

/**
 * Holds the display size tracker it was made with.
 */
public final class VideoConfigFactory {
    public final DisplaySizeTracker displaySizeTracker;

    public VideoConfigFactory(DisplaySizeTracker displaySizeTracker) {
        this.displaySizeTracker = displaySizeTracker;
    }
}
