package app.livingroom;

/**
 * VideoCueWrapperComponent.handle unboxes this value, so it must be non-null.
 */
public final class VideoCueVisibilityUpdate {
    public Boolean visible;
}
