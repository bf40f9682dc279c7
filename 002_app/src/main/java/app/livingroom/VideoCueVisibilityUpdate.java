package app.livingroom;

/**
 * handleDismissAlert unboxes this value, so it must be non-null.
 */
public final class VideoCueVisibilityUpdate {
    public Boolean visible;
}
