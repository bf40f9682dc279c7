package app.livingroom;

/**
 * A player environment that plays a video source.
 */
public interface VideoSourceProvider {
    VideoSource getVideoSource();
}
